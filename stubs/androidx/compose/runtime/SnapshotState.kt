// Stand-in for androidx.compose.runtime's state functions (SnapshotStateKt, SnapshotStateKt__ProduceStateKt,
// SnapshotMutationPolicyKt): mutableStateOf makes the stand-in's state (b1.t1_2); produceState remembers
// a state in the current composition (b1.l0_2.current()) and runs its producer while it stays there.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = b1.t1_2.STRUCTURAL as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(
    value: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
): MutableState<T> = b1.t1_2(value, policy as SnapshotMutationPolicy<Any?>) as MutableState<T>

/** The receiver of produceState's producer: the produced state and the coroutine it runs in. */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    /** Suspends until the producer is cancelled, then runs onDispose. */
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

private class ProduceStateScopeImpl<T>(
    private val state: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T> {
    override fun getValue(): T = state.getValue()

    override fun setValue(value: T) = state.setValue(value)

    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** The remembered effect of produceState: the producer runs on the main thread while it is remembered. */
private class ProducerEffect<T>(
    private val state: MutableState<T>,
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
) : standin.compose.RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        // The producer runs in a scope of its own on Dispatchers.Main, whereas Compose's
        // produceState launches it through LaunchedEffect in the composition's apply coroutine
        // context.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        job = scope.launch { ProduceStateScopeImpl(state, coroutineContext).producer() }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> produceState(
    initialValue: T,
    vararg keys: Any?,
    producer: suspend ProduceStateScope<T>.() -> Unit,
): State<T> {
    val composer = b1.l0_2.current() ?: throw IllegalStateException("produceState called outside composition")
    var remembered = composer.P()
    if (remembered === b1.n_2.a) {
        remembered = mutableStateOf(initialValue)
        composer.k0(remembered)
    }
    val result = remembered as MutableState<T>
    var changed = false
    for (key in keys) {
        changed = composer.f(key) or changed
    }
    val effect = composer.P()
    if (changed || effect === b1.n_2.a) {
        composer.k0(ProducerEffect(result, producer))
    }
    return result
}
