// Stand-in for the Compose runtime's top-level functions under their build-specific class name
// (SnapshotStateKt, EffectsKt, Updater, RecomposeScopeImplKt, ComposablesKt, ...): mutableStateOf (s),
// derivedStateOf (m), rememberUpdatedState (x), DisposableEffect (d), LaunchedEffect (e),
// createCompositionCoroutineScope (j), updateChangedFlags (B), currentCompositeKeyHash (p),
// Updater.set (z) and Updater.reconcile (v).
package b1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import standin.compose.DisposableEffectResult;
import standin.compose.DisposableEffectScope;
import standin.compose.RememberObserver;

public final class u_2 {
    private u_2() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static t1_2 s(Object value) {
        return new t1_2(value, t1_2.STRUCTURAL);
    }

    /** derivedStateOf(calculation): a state whose value is the calculation's result when read. */
    public static b0_2 m(kotlin.jvm.functions.Function0 calculation) {
        return new b0_2(calculation);
    }

    /** rememberUpdatedState(value): a remembered state that each composition sets to value. */
    public static c3_2 x(Object value, l0_2 composer) {
        Object remembered = composer.P();
        if (remembered == n_2.a) {
            remembered = s(value);
            composer.k0(remembered);
        }
        t1_2 state = (t1_2) remembered;
        state.setValue(value);
        return state;
    }

    /** DisposableEffect(key, effect): effect runs when this enters the composition or key changes; the
     * result it returns is disposed when it leaves or before it runs again. */
    public static void d(Object key, kotlin.jvm.functions.Function1 effect, l0_2 composer) {
        boolean changed = composer.f(key);
        Object remembered = composer.P();
        if (changed || remembered == n_2.a) {
            composer.k0(new DisposableEffectImpl(effect));
        }
    }

    /** LaunchedEffect(key, block): block runs in a coroutine on the main thread while this is in the
     * composition; a new key cancels it and starts it again. */
    public static void e(l0_2 composer, Object key, kotlin.jvm.functions.Function2 block) {
        boolean changed = composer.f(key);
        Object remembered = composer.P();
        if (changed || remembered == n_2.a) {
            composer.k0(new LaunchedEffectImpl(block));
        }
    }

    /** updateChangedFlags(flags): the composer never skips, so the per-parameter states pass on as they are. */
    public static int B(int flags) {
        // This returns flags unchanged, unlike Compose's updateChangedFlags, which rewrites the
        // two-bit per-parameter states before passing them on.
        return flags;
    }

    /** currentCompositeKeyHash */
    public static long p(l0_2 composer) {
        return composer.T;
    }

    /** Updater.set(value, block): applies block(node, value) when the node is new or value changed. */
    public static void z(l0_2 composer, Object value, kotlin.jvm.functions.Function2 block) {
        Object previous = composer.P();
        if (composer.S || previous == n_2.a || !java.util.Objects.equals(previous, value)) {
            composer.k0(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile(block): applies block to the node on every composition. */
    public static void v(l0_2 composer, Object block) {
        // This runs the block at once on the current node, unlike Compose, which queues it as a
        // change for the applier.
        Object node = composer.currentNode();
        if (block instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) block).invoke(node);
        } else {
            ((kotlin.jvm.functions.Function2) block).invoke(node, a9.q_2.a);
        }
    }

    /** createCompositionCoroutineScope(composer): the scope rememberCoroutineScope remembers. Its
     * coroutines run on the main thread and are cancelled when it leaves the composition. */
    public static aa.w_2 j(l0_2 composer) {
        return new CompositionScope();
    }

    /** The scope a composition's coroutines run in: the main thread, cancelled when it leaves. */
    static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(Dispatchers.getMain()));
    }

    /** rememberCoroutineScope's scope. */
    static final class CompositionScope implements aa.w_2, RememberObserver {
        /**
         * This is a SupervisorJob of its own on the main dispatcher, not a child of the
         * composition's effect context as in Compose.
         */
        private final kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                .plus(Dispatchers.getMain());

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
        }
    }

    /** DisposableEffect's remembered value. */
    static final class DisposableEffectImpl implements RememberObserver {
        private final kotlin.jvm.functions.Function1 effect;
        private Object onDispose;

        DisposableEffectImpl(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object result = onDispose;
            onDispose = null;
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            }
        }
    }

    /** LaunchedEffect's remembered value. */
    static final class LaunchedEffectImpl implements RememberObserver {
        private final kotlin.jvm.functions.Function2 block;
        private Job job;

        LaunchedEffectImpl(kotlin.jvm.functions.Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            // Each launch builds a new main-thread scope, not the composition's effect context
            // that Compose's LaunchedEffect launches in.
            job = BuildersKt.launch(mainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
