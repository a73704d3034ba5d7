// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package z;

public interface Horizontal {
    /** The arrangement's name (Start, End, Center, SpaceBetween, spacedBy(..)). */
    String arrangementName();

    /** The gap between children in dp. */
    default float spacing() {
        return 0f;
    }
}
