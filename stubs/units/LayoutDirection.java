// Stand-in for androidx.compose.ui.unit.LayoutDirection (o3.m_2) under a renamed name.
package units;

public final class LayoutDirection {
    private LayoutDirection() {
    }

    public static final o3.m_2 Ltr = o3.m_2.Ltr;
    public static final o3.m_2 Rtl = o3.m_2.Rtl;
}
