/*
 * Only kind 15 has a body, returning null on every call; every other kind throws
 * IllegalStateException naming the kind.
 */
package i7;

/** Small lambdas: kind 15 is the default of LocalStyles' style local, which is no style. */
public final class c_2 implements p9.a_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 15) {
            return null;
        }
        throw new IllegalStateException("no factory of kind " + this.kind);
    }
}
