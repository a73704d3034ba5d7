// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (z2.x_2) under a renamed name.
package app.semantics;

public interface SemanticsPropertyReceiver extends z2.x_2 {
    default void set(z2.w_2 key, Object value) {
        a(key, value);
    }
}
