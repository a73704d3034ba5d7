// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (e2.j_2) under a renamed name.
package vector;

public final class ClosePath extends e2.j_2 {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
    }
}
