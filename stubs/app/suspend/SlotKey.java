// Stand-in under a renamed name for a lazy layout item's cached index and its key (ComposeLambda kind 2
// looks the key up again when the cached index no longer holds it).
package app.suspend;

public class SlotKey {
    public int index;
    public final Object key;

    public SlotKey(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
