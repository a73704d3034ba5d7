// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl under its build-specific name:
// the values restored for each key, and the providers that save each key's value now.
package o1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d_2 implements Item {
    private final Map<String, List<Object>> restored = new LinkedHashMap<>();
    private final Map<String, List<kotlin.jvm.functions.Function0>> providers = new LinkedHashMap<>();

    public d_2(Map<?, ?> restoredValues) {
        if (restoredValues != null) {
            for (Map.Entry<?, ?> entry : restoredValues.entrySet()) {
                Object values = entry.getValue();
                restored.put(String.valueOf(entry.getKey()),
                        values instanceof List ? new ArrayList<>((List<?>) values) : new ArrayList<>(java.util.Collections.singletonList(values)));
            }
        }
    }

    /** canBeSaved(value): what a Bundle can hold. */
    @Override
    public boolean d(Object value) {
        // Compose's bundle check also accepts a Binder, an android.util.Size or SizeF, and a
        // snapshot mutable state whose value can be saved. This one rejects those.
        return value == null || value instanceof Serializable || value instanceof android.os.Parcelable
                || value instanceof android.os.Bundle || value instanceof android.util.SparseArray;
    }

    @Override
    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }

    @Override
    public Job registerProvider(String key, kotlin.jvm.functions.Function0 provider) {
        // Compose's registry throws for an empty or blank key. Here any key, blank ones included,
        // is registered.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return () -> {
            List<kotlin.jvm.functions.Function0> list = providers.get(key);
            if (list != null) {
                list.remove(provider);
                if (list.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    /** performSave(): each key's values as the providers give them now. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<kotlin.jvm.functions.Function0>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (kotlin.jvm.functions.Function0 provider : entry.getValue()) {
                // Compose's performSave checks each non-null value with canBeSaved and throws on
                // failure, and it leaves out a key whose single provider gives null. This one
                // keeps nulls and checks nothing.
                values.add(provider.invoke());
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }

    /** Saves into bundle, each key's values as a list. */
    public void f(android.os.Bundle bundle) {
        for (Map.Entry<String, List<Object>> entry : performSave().entrySet()) {
            bundle.putSerializable(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }
}
