// Stand-in for kotlin.collections MapsKt under its build-specific name. Pairs come as kotlin.Pair or
// as a9.i (the build's own Pair).
package b9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y_2 {
    private y_2() {
    }

    /** getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V D(Map<K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize): a HashMap capacity that holds that many entries without growing. */
    public static int E(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair): a one-entry map. */
    public static Map F(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static Map F(a9.i pair) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair(pair.f, pair.g));
    }

    /** mapOf(vararg pairs), in order; a later pair with the same key wins. */
    public static Map G(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static Map G(a9.i... pairs) {
        // With no pairs this gives a new empty LinkedHashMap, unlike Kotlin's mapOf, which returns
        // its shared EmptyMap.
        LinkedHashMap map = new LinkedHashMap(E(pairs.length));
        for (a9.i pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
