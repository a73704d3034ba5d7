// Stand-in for androidx.compose.ui.Alignment.Companion under its build-specific name: the standard alignments.
package r1;

public final class b_2 {
    private b_2() {
    }

    public static final i f = new i(-1f, -1f); // TopStart
    public static final i g = new i(0f, -1f); // TopCenter
    public static final i h = new i(1f, -1f); // TopEnd
    public static final i i = new i(-1f, 0f); // CenterStart
    public static final i j = new i(0f, 0f); // Center
    public static final i k = new i(1f, 0f); // CenterEnd
    public static final i l = new i(-1f, 1f); // BottomStart
    public static final i m = new i(0f, 1f); // BottomCenter
    public static final i n = new i(1f, 1f); // BottomEnd
    public static final h_2 o = new h_2(-1f); // Top
    public static final h_2 p = new h_2(0f); // CenterVertically
    public static final h_2 q = new h_2(1f); // Bottom
    public static final g_2 r = new g_2(-1f); // Start
    public static final g_2 s = new g_2(0f); // CenterHorizontally
    public static final g_2 t = new g_2(1f); // End
}
