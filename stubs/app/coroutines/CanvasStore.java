// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name (the receiver of the
// coroutine.core suspend lambdas). aa.w_2, the build-specific name, extends it.
package app.coroutines;

public interface CanvasStore extends kotlinx.coroutines.CoroutineScope {
}
