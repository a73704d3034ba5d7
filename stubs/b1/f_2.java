// Stand-in under its build-specific name for the holder of a rectangle-test mode, as the merged
// callback that compares two RectFs (ComposeLambda2 kind 6) reads it: f 1 asks whether the first
// overlaps the second, anything else whether the second contains the first's center.
package b1;

public final class f_2 {
    public final int f;

    public f_2(int mode) {
        this.f = mode;
    }
}
