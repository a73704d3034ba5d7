/*
 * f unboxes the index Number, reads that element of items and returns what key gives for it.
 */
package app.canvas.pen;

import java.util.List;

/**
 * The key of a grid item by its index, for items(list, key): kind 3 (CapturedLambda kind 4, the project
 * grid) asks the key function for the list's element at that index. No other kind is created in this
 * build.
 */
public final class GridItemsBuilder implements p9.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public GridItemsBuilder(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object f(Object index) {
        // An index outside items throws IndexOutOfBoundsException from List.get; for index 2 the
        // key is key.invoke(items.get(2)).
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
