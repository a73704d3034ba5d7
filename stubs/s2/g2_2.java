// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its build-specific name.
package s2;

public interface g2_2 {
    /** show */
    void a();

    /** hide */
    void b();
}
