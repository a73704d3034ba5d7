// Stand-in for androidx.compose.foundation.layout.Arrangement under a renamed name.
package rowlayout;

public final class ArrangementHelpers {
    private ArrangementHelpers() {
    }

    public static final z.q_2 Start = z.h_2.b;
    public static final z.c_2 Top = z.h_2.c;
}
