// Stand-in for the holder of foundation's bring-into-view constants under its build-specific name.
package v;

public final class i {
    private i() {
    }

    /** The size (packed IntSize) of a node not yet placed. */
    public static final long a = 0L;
}
