// Stand-in for the cached material icon Icons.Outlined.StarOutline (b) under its build-specific name:
// the code builds it once and keeps it here.
package w0;

public final class e_2 {
    private e_2() {
    }

    public static e2.f_2 b;
}
