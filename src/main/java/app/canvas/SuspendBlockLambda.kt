/*
 * Adapts a plain suspend block to launch's scope-taking form, ignoring the scope.
 */
package app.canvas

import kotlinx.coroutines.CoroutineScope

class SuspendBlockLambda(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = block()
}
