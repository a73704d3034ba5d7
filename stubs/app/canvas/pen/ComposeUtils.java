// Stand-in for the Compose runtime's top-level functions under a renamed name (b1.u_2 under its short
// name): Updater.set / reconcile, updateChangedFlags, SideEffect, DisposableEffect, derivedStateOf and
// CompositionLocalProvider, each under the names the call sites use.
package app.canvas.pen;

import b1.l0_2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set(value, setter) */
    public static void set(ComposeSession composer, Object value, kotlin.jvm.functions.Function2 setter) {
        b1.u_2.z((l0_2) composer, value, setter);
    }

    /** Updater.set(value, setter) */
    public static void setValue(ComposeSession composer, Object value, kotlin.jvm.functions.Function2 setter) {
        b1.u_2.z((l0_2) composer, value, setter);
    }

    /** Updater.reconcile(block) */
    public static void apply(ComposeSession composer, Object block) {
        b1.u_2.v((l0_2) composer, block);
    }

    /** Updater.reconcile(block) */
    public static void applyUpdate(ComposeSession composer, Object block) {
        b1.u_2.v((l0_2) composer, block);
    }

    /** Updater.reconcile(block) */
    public static void update(ComposeSession composer, Object block) {
        b1.u_2.v((l0_2) composer, block);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return b1.u_2.B(flags);
    }

    /** updateChangedFlags(flags) */
    public static int changedFlags(int flags) {
        return b1.u_2.B(flags);
    }

    /** updateChangedFlags(flags) */
    public static int changedMask(int flags) {
        return b1.u_2.B(flags);
    }

    /** updateChangedFlags(flags) */
    public static int cacheKey(int flags) {
        return b1.u_2.B(flags);
    }

    /** SideEffect(effect): effect runs after each pass that reaches it has been applied. */
    public static void effect(kotlin.jvm.functions.Function0 effect, ComposeSession composer) {
        ((l0_2) composer).recordSideEffect(effect::invoke);
    }

    /** DisposableEffect(key, effect) */
    public static void rememberEffect(Object key, kotlin.jvm.functions.Function1 effect, ComposeSession composer) {
        b1.u_2.d(key, effect, (l0_2) composer);
    }

    /** derivedStateOf(calculation) */
    public static StateReader reflectFunction(kotlin.jvm.functions.Function0 calculation) {
        return (StateReader) b1.u_2.m(calculation);
    }

    /** CompositionLocalProvider(value, content) */
    public static void provideLocals(standin.compose.ProvidedValue value, kotlin.jvm.functions.Function2 content,
            ComposeSession composer, int changed) {
        l0_2 c = (l0_2) composer;
        c.startProviders(new standin.compose.ProvidedValue[]{value});
        content.invoke(c, (changed >> 3) & 14);
        c.endProviders();
    }

    /** Applies a layout child's event to the measure scope's child at index (ComposeLambda kind 0). */
    public static void applyChildEvent(measure.LayoutMeasureScope scope, int index, Object event) {
        scope.applyChildEvent(index, event);
    }
}
