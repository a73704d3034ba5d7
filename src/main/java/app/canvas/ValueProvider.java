/*
 * Returns a value chosen by id. Ids 0 to 2 read the view-model factory, store and creation extras
 * from a NativeCanvasActivity target. Any other id treats the target as a b1.p0_2 and groups its
 * entry list into a c1.a_2. Each case casts the target without checking, so the target's type must
 * match the id.
 */
package app.canvas;

import com.dalreto.canvas.NativeCanvasActivity;

import java.util.ArrayList;

public final class ValueProvider implements p9.a_2 {

    public final int id;

    public final Object target;

    public ValueProvider(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object a() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return ((NativeCanvasActivity) target).getDefaultViewModelProviderFactory();
            case 1:
                return ((NativeCanvasActivity) target).getViewModelStore();
            case 2:
                return ((NativeCanvasActivity) target).getDefaultViewModelCreationExtras();
            default:
                // 按 key 分组条目，同一 key 有多条时收集到同一个列表
                b1.p0_2 source = (b1.p0_2) target;
                ArrayList entries = source.a;
                o.f0_2 groups = new o.f0_2(entries.size());
                int size = entries.size();
                for (int index = 0; index < size; index++) {
                    e1.e_2 entry = (e1.e_2) entries.get(index);
                    Object value = entry;
                    Object data = entry.b;
                    int key = entry.a;
                    // Entries with data are keyed on key and data together, so two entries sharing
                    // key 5 but holding different data fall into separate groups; entries with
                    // null data are keyed on the boxed int alone.
                    Object groupKey = data != null ? new b1.v0(key, entry.b) : Integer.valueOf(key);
                    int slot = groups.f(groupKey);
                    // A negative slot is treated as absent, and its complement ~slot is the index
                    // where the new key is written.
                    boolean absent = slot < 0;
                    Object existing = absent ? null : groups.c[slot];
                    // A group holds the bare entry while it has one member; the second member
                    // turns it into a two-slot o.b0_2 holding both, and later members are
                    // appended. For keys 5, 5, 7 with null data, 5 maps to a list of the first two
                    // entries and 7 maps to the third entry alone.
                    if (existing == null) {
                        value = entry;
                    } else if (existing instanceof o.b0_2) {
                        o.b0_2 list = (o.b0_2) existing;
                        list.a(value);
                        value = list;
                    } else {
                        Object[] emptyArray = o.k0_2.a;
                        o.b0_2 list = new o.b0_2(2);
                        list.a(existing);
                        list.a(value);
                        value = list;
                    }
                    if (absent) {
                        // Writes the key and value directly into the b and c arrays at the
                        // insertion index.
                        int insertAt = ~slot;
                        groups.b[insertAt] = groupKey;
                        groups.c[insertAt] = value;
                    } else {
                        groups.c[slot] = value;
                    }
                }
                return new c1.a_2(groups);
        }
    }
}
