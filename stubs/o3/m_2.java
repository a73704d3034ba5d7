// Stand-in for androidx.compose.ui.unit.LayoutDirection under its build-specific name.
package o3;

public enum m_2 {
    Ltr,
    Rtl
}
