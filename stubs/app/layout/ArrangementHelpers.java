// Stand-in for androidx.compose.foundation.layout.Arrangement under a renamed name.
package app.layout;

public final class ArrangementHelpers {
    private ArrangementHelpers() {
    }

    public static final z.q_2 start = z.h_2.b;
}
