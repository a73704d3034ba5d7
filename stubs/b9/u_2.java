// Stand-in for kotlin.collections.EmptyList (its instance, f) under its build-specific name.
package b9;

import java.util.List;

public final class u_2 {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();

    private u_2() {
    }
}
