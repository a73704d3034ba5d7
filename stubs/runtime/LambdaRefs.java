// Stand-in for kotlin.jvm.internal.Reflection under a renamed name (its members are intrinsics.LambdaRefs').
package runtime;

public final class LambdaRefs extends intrinsics.LambdaRefs {
    public static final LambdaRefs INSTANCE = new LambdaRefs();

    private LambdaRefs() {
    }
}
