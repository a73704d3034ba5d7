/*
 * Reads the list element at a numeric index and discards it, returning null; both mode values
 * behave alike.
 */
package app.canvas;

import java.util.List;

public final class ListItemGetter implements p9.c_2 {
    public final int mode;
    public final List items;

    public ListItemGetter(int i, List list) {
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.mode) {
            case 0:
                // intValue truncates, so 2.7 reads index 2; an index outside the list throws from
                // List.get.
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
