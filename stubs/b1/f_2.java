// Stand-in under its build-specific name for the holder of a rectangle-combining mode (f: 1 intersects
// the first rectangle with the second, anything else unions the second with the first), as the
// merged callbacks that combine RectFs read it.
package b1;

public final class f_2 {
    public final int f;

    public f_2(int mode) {
        this.f = mode;
    }
}
