// Stand-in for kotlin.collections.EmptyList (its instance, f) under a renamed name.
package b9;

import java.util.List;

public final class EmptyList {
    public static final List f = u_2.f;

    private EmptyList() {
    }
}
