package app.canvas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class ResponseWaitLambda(
  private val owner: SourceState,
  private val timed: Boolean,
) : suspend (CoroutineScope) -> Any? {
  // Decompiled callers pass (owner, null, kind): kind 2 (the WebView's request) waits at most 15 s, kind 0 (closing a late response) does not.
  constructor(owner: SourceState, continuation: Any?, kind: Int) : this(owner, kind != 0)

  override suspend fun invoke(scope: CoroutineScope): Any? {
    if (timed) {
      // A timed wait fails with TimeoutCancellationException after 15 seconds; an untimed one can
      // wait forever.
      return withTimeout(15000L) { owner.response.await() }
    }
    return owner.response.await()
  }
}
