// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its build-specific
// name: the Android composition locals.
package s2;

public final class i0_2 {
    private i0_2() {
    }

    static kotlin.jvm.functions.Function0<Object> notPresent(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }

    /** LocalConfiguration */
    public static final b1.x_2 a = new b1.x_2(notPresent("LocalConfiguration"));
    /** LocalContext */
    public static final b1.x_2 b = new b1.x_2(notPresent("LocalContext"));
    /** LocalLifecycleOwner */
    public static final b1.x_2 c = new b1.x_2(notPresent("LocalLifecycleOwner"));
    /** LocalView */
    public static final b1.x_2 d = new b1.x_2(notPresent("LocalView"));
}
