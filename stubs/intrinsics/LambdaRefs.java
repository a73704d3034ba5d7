// Stand-in for kotlin.jvm.internal.Reflection under a renamed name: INSTANCE is its factory, and
// the static helpers hand on to the real one.
package intrinsics;

public class LambdaRefs {
    public static final LambdaRefs INSTANCE = new LambdaRefs();

    protected LambdaRefs() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
