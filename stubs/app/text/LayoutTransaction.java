// Stand-in for a lazy layout prefetch request handle under a renamed name.
package app.text;

public class LayoutTransaction {
    public final LayoutCache cache;
    public final LayoutEngine engine;
    public boolean cancelled;

    public LayoutTransaction(LayoutCache cache, LayoutEngine engine) {
        this.cache = cache;
        this.engine = engine;
    }

    public void cancel() {
        cancelled = true;
        cache.current.compareAndSet(this, null);
    }
}
