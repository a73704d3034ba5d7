// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its build-specific name.
package h0;

/**
 * Does nothing by default here; Compose leaves defaultKeyboardAction abstract.
 */
public interface n0_2 {
    /** defaultKeyboardAction(imeAction) */
    default void a(int imeAction) {
    }
}
