// Stand-in for foundation's LocalTextContextMenuProvider holder under its build-specific name.
package o0;

public final class f_2 {
    private f_2() {
    }

    public static final b1.x_2 a = new b1.x_2(() -> null);
}
