// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under its build-specific name:
// rememberSaveable(inputs, saver, init) (c) and rememberSaveable(inputs, init) (d). The value is
// remembered here, made again when an input changes, and restored from the registry the content sees
// (standin.compose.SaveableLocal) when one was saved under this position's key.
package o1;

public final class k_2 {
    private k_2() {
    }

    public static Object c(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, b1.l0_2 composer, int changed) {
        Spec spec = saver instanceof Spec ? (Spec) saver : null;
        boolean inputsChanged = composer.f(java.util.Arrays.asList(inputs));
        Object remembered = composer.P();
        // Compose also updates a kept holder when the saver, registry or key changes. Here a
        // holder from an earlier pass stays as it was; only the first pass or an input change
        // makes a new one.
        if (inputsChanged || remembered == b1.n_2.a) {
            String key = Long.toString(composer.T, 36);
            Item registry = (Item) composer.j(standin.compose.SaveableLocal.LOCAL);
            Object restored = registry != null ? registry.consumeRestored(key) : null;
            Object value = restored != null ? (spec != null ? spec.b(restored) : restored) : init.invoke();
            Node holder = new Node(spec, registry, key, value, inputs);
            holder.register();
            remembered = holder;
            composer.k0(remembered);
        }
        return ((Node) remembered).value;
    }

    public static Object d(Object[] inputs, kotlin.jvm.functions.Function0 init, b1.l0_2 composer, int changed) {
        return c(inputs, null, init, composer, changed);
    }
}
