// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its build-specific name.
package l2;

public interface a0_2 extends o3.c_2 {
    /** size: IntSize packed width (high) and height (low). */
    long getSize();

    s2.m2_2 getViewConfiguration();
}
