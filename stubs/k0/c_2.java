// Stand-in for the holder of foundation's context menu key under its build-specific name.
package k0;

public final class c_2 {
    private c_2() {
    }

    public static final Object b = "ContextMenuKey";
}
