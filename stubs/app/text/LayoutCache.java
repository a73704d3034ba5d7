// Stand-in for the lazy layout prefetch state under a renamed name: its scheduler (engine) and the
// request running now (current).
package app.text;

public class LayoutCache {
    public LayoutEngine engine = new LayoutEngine();
    public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
}
