// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its build-specific name.
package z2;

public interface x_2 {
    /** set(key, value) */
    void a(w_2 key, Object value);
}
