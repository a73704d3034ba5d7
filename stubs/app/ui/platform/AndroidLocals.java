// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (s2.i0_2) under a renamed name.
package app.ui.platform;

public final class AndroidLocals {
    private AndroidLocals() {
    }

    public static final b1.x_2 LocalConfiguration = s2.i0_2.a;
    public static final b1.x_2 LocalView = s2.i0_2.d;
}
