// Stand-in for androidx.compose.foundation.lazy.LazyListScope(Impl) under its build-specific name: the
// items the content of a lazy list declares (b).
package b0;

public class h_2 {
    public final IntervalList b = new IntervalList();

    /** item(key, contentType, content), content a composable (LazyItemScope, composer, changed) lambda */
    public void addItem(Object key, Object contentType, Object content) {
        b.a(1, new f_2(key == null ? null : (kotlin.jvm.functions.Function1) index -> key,
                contentType == null ? null : (kotlin.jvm.functions.Function1) index -> contentType,
                (kotlin.jvm.functions.Function4) (scope, index, composer, changed) ->
                        ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed)));
    }

    /** items(count, key, contentType, itemContent) */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        b.a(count, new f_2(key, contentType, itemContent));
    }

    /** item(content) */
    public static void p(h_2 scope, Object content) {
        scope.addItem(null, null, content);
    }
}
