// Stand-in for androidx.compose.foundation.lazy.LazyList: composes every item the content declares
// (nothing is off screen here) inside a node of the list's kind, each item in a group of its key.
package b0;

public final class LazyList {
    private LazyList() {
    }

    public static void compose(String kind, r1.q_2 modifier, Object content, b1.l0_2 composer) {
        h_2 scope = new h_2();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        standin.widgets.Nodes.node(composer, kind, null, modifier == null ? r1.n_2.b : modifier, null, () -> {
            // This stub composes every declared item on each pass, unlike Compose's lazy list,
            // which composes only the items in view.
            for (IntervalList.Interval interval : scope.b.intervals) {
                f_2 items = (f_2) interval.value;
                for (int n = 0; n < interval.size; n++) {
                    Object key = items.key(n);
                    int index = interval.startIndex + n;
                    if (key != null) {
                        composer.startMovableGroup(key.hashCode(), key);
                    } else {
                        composer.a0(index);
                    }
                    ((kotlin.jvm.functions.Function4) items.c).invoke(c_2.a, n, composer, 0);
                    composer.p(false);
                }
            }
        });
    }
}
