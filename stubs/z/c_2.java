// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its build-specific name.
package z;

public interface c_2 {
    /** The arrangement's name (Top, Bottom, Center, SpaceBetween, spacedBy(..)). */
    String arrangementName();

    /** The gap between children in dp. */
    default float spacing() {
        return 0f;
    }
}
