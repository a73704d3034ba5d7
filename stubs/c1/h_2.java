// Stand-in for androidx.compose.runtime.collection.ScatterSetWrapper under its build-specific name: a
// java.util.Set view of a scatter set (f).
package c1;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class h_2<T> extends AbstractSet<T> {
    public final o.g0_2 f;

    public h_2(o.g0_2 set) {
        this.f = set;
    }

    @Override
    public boolean contains(Object element) {
        return f.c(element);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<T> iterator() {
        // Iterates a snapshot list, so later changes to the set are not seen, unlike the library's
        // live view.
        List<T> elements = new ArrayList<>();
        for (int i = 0; i < f.b.length; i++) {
            if (((f.a[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128) {
                elements.add((T) f.b[i]);
            }
        }
        return elements.iterator();
    }

    @Override
    public int size() {
        return f.size();
    }
}
