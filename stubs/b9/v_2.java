// Stand-in for kotlin.collections.EmptyMap (its instance, f) under its build-specific name.
package b9;

import java.util.Map;

public final class v_2 {
    public static final Map f = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
