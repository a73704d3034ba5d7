// Stand-in for a context menu's item list owner under its build-specific name: d takes each item added.
package k0;

public class d_2 {
    public final java.util.List<g_2> items = new java.util.ArrayList<>();
    public final p9.c_2 d = item -> {
        items.add((g_2) item);
        return a9.q_2.a;
    };
}
