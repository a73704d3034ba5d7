// Part of the Compose stand-in (foundation/material side): the material icons the code takes from the
// icons library, as ImageVectors under their material names (24dp). Nothing is drawn, so an icon
// carries its name and size, not its path data.
package standin.widgets;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Icons {
    private static final Map<String, e2.f_2> CACHE = new ConcurrentHashMap<>();

    private Icons() {
    }

    /** The icon named like "Filled.Add", built once. */
    public static e2.f_2 named(String name) {
        return CACHE.computeIfAbsent(name, key -> new e2.e_2(key, 24f, 24f, 24f, 24f, 0L, 0, false, 96).b());
    }
}
