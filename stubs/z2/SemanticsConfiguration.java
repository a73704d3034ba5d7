// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: the properties a semantics block set.
package z2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfiguration implements x_2, app.semantics.SemanticsPropertyReceiver,
        androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    public final Map<w_2, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;

    @Override
    public void a(w_2 key, Object value) {
        props.put(key, value);
    }

    @Override
    public <T> void set(androidx.compose.ui.semantics.SemanticsPropertyKey<T> key, T value) {
        a(key, value);
    }

    /**
     * An absent key gives null in this stub, unlike the library's get, which throws
     * IllegalStateException.
     */
    public Object get(w_2 key) {
        return props.get(key);
    }

    @Override
    public String toString() {
        return props.toString();
    }
}
