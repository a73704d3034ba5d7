// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its build-specific name: an
// unchanging map from composition local to provided value; plus() gives a new map.
package b1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x1_2 implements w_2, app.canvas.pen.CompositionContext {
    public static final x1_2 EMPTY = new x1_2(new LinkedHashMap<>());

    private final Map<d3_2, Object> values;

    private x1_2(Map<d3_2, Object> values) {
        this.values = values;
    }

    @Override
    public Object get(d3_2 local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.defaultValue();
    }

    public boolean provides(d3_2 local) {
        return values.containsKey(local);
    }

    /** This map with the given values provided on top. */
    public x1_2 plus(standin.compose.ProvidedValue[] provided) {
        if (provided.length == 0) {
            return this;
        }
        Map<d3_2, Object> next = new LinkedHashMap<>(values);
        for (standin.compose.ProvidedValue value : provided) {
            next.put(value.local, value.value);
        }
        return new x1_2(next);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x1_2 && ((x1_2) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
