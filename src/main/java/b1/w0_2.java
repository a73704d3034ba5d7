/*
 * Maps an index to a key: g is the key selector and h the list, so index 2 returns the selector
 * applied to items.get(2); every kind in f does this.
 */
package b1;

import java.util.List;

/**
 * One-argument callback picked by kind, holding two captured values.
 */
public final class w0_2 implements p9.c_2 {
    public final int f;
    public final Object g;
    public final Object h;

    public w0_2(int kind, Object first, Object second) {
        this.f = kind;
        this.g = first;
        this.h = second;
    }

    @Override
    public Object f(Object p1) {
        // Key of the item at an index of the captured list: the key selector applied to that item.
        kotlin.jvm.functions.Function1 keySelector = (kotlin.jvm.functions.Function1) this.g;
        List items = (List) this.h;
        // An index outside the list throws before the selector runs.
        return keySelector.invoke(items.get(((Number) p1).intValue()));
    }
}
