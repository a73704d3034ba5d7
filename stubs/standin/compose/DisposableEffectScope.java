// Stand-in for androidx.compose.runtime.DisposableEffectScope (the Compose stand-in): what a
// DisposableEffect's effect receives (b1.u_2.d).
package standin.compose;

/**
 * This class has no onDispose here, unlike Compose's DisposableEffectScope, whose onDispose
 * returns the DisposableEffectResult.
 */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
