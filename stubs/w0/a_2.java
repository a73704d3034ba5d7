// Stand-in for a material icons holder (Icons.Filled.Add) under its build-specific name.
package w0;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Add */
    public static e2.f_2 f() {
        return standin.widgets.Icons.named("Filled.Add");
    }
}
