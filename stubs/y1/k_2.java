// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt under its build-specific name.
package y1;

public final class k_2 {
    private k_2() {
    }

    /** Path(): a new Compose path over an Android path. */
    public static e_2 a() {
        return new e_2(new android.graphics.Path());
    }
}
