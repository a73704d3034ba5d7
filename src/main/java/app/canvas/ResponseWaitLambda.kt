package app.canvas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class ResponseWaitLambda(
  private val owner: SourceState,
  private val timed: Boolean,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(scope: CoroutineScope): Any? {
    if (timed) {
      // A timed wait fails with TimeoutCancellationException after 15 seconds; an untimed one can
      // wait forever.
      return withTimeout(15000L) { owner.response.await() }
    }
    return owner.response.await()
  }
}
