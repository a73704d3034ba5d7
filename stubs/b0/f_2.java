// Stand-in for androidx.compose.foundation.lazy.LazyListInterval under its build-specific name: the
// key and content type of an item by index, and its content ((LazyItemScope, index, composer, changed)).
package b0;

public final class f_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public f_2(Object key, Object type, Object item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }

    /** The key of the item at index, or null when the list gives none. */
    public Object key(int index) {
        return a == null ? null : ((kotlin.jvm.functions.Function1) a).invoke(index);
    }
}
