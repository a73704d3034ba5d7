// Stand-in for kotlin.collections.EmptySet (its instance, f) under its build-specific name.
package b9;

import java.util.Set;

public final class w_2 {
    public static final Set f = kotlin.collections.SetsKt.emptySet();

    private w_2() {
    }
}
