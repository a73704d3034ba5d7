// Stand-in for the holder of foundation's text context menu keys under its build-specific name.
package n0;

public final class h_2 {
    private h_2() {
    }

    public static Object b() {
        return "TextContextMenuKey";
    }
}
