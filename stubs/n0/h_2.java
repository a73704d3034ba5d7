// Stand-in for the holder of foundation's text context menu keys under its build-specific name.
package n0;

public final class h_2 {
    private h_2() {
    }

    public static Object b() {
        return "TextContextMenuKey";
    }

    /** The text context menu key a provider node (n0.k_2 with s set) is found by. */
    public static Object b(Object node) {
        return b();
    }
}
