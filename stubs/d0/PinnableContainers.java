// Stand-in for androidx.compose.foundation.lazy.layout's PinnableContainer and LocalPinnableContainer
// under a renamed name: what an item can be pinned by (pin() gives the handle to release), provided to
// a lazy list's items; null where nothing provides one.
package d0;

public final class PinnableContainers {
    private PinnableContainers() {
    }

    /** A container an item can be pinned in. */
    public interface Container {
        i0_2 pin();
    }

    /** LocalPinnableContainer (default: none). */
    public static final b1.x_2 LOCAL = new b1.x_2(() -> null);
}
