// Stand-in for kotlin.collections.EmptyList (its instance, items) under a renamed name.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List items = b9.u_2.f;

    private EmptyItems() {
    }
}
