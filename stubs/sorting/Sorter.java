// Stand-in for R8-merged kotlin.sequences lambdas under a renamed name, by kind: 26 is filterNotNull's
// predicate (it == null).
package sorting;

public final class Sorter implements p9.c_2 {
    public final int kind;

    public Sorter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        switch (kind) {
            case 26:
                return value == null;
            // Only kind 26 is modelled; any other kind throws here, whereas the merged lambda
            // class would run that kind's own lambda body.
            default:
                throw new IllegalStateException("Sorter kind " + kind);
        }
    }
}
