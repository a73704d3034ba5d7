// Stand-in for androidx.compose.foundation.lazy.layout.PinnableContainer.PinnedHandle under its
// build-specific name: a() keeps the item pinned, b() releases it.
package d0;

public class i0_2 {
    private int pins;

    /** pin */
    public void a() {
        pins++;
    }

    /** release */
    public void b() {
        if (pins > 0) {
            pins--;
        }
    }

    /** onDisposed: the item left, so every pin goes. */
    public void releaseAll() {
        pins = 0;
    }

    public boolean isPinned() {
        return pins > 0;
    }
}
