/*
 * Loads the record through the owner's document store and posts a SyncStatusUpdater with the
 * loaded value. Any failure, including a missing store, posts ImageResourceSync with the error
 * instead, unless the owner is disposed by then.
 */
package app.canvas

import kotlinx.coroutines.CoroutineScope

class RetryLambda(
  private val owner: DocumentSession,
  private val request: SyncRecord,
  private val startTime: Long,
  private val timeout: Long,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val loader = requireNotNull(owner.documentStore)
      val value: Long = loader.load(request)
      owner.runCommand(SyncStatusUpdater(startTime, owner, value, timeout), false)
    } catch (e: Throwable) {
      if (!owner.disposed.get()) {
        owner.runCommand(ImageResourceSync(startTime, owner, e), false)
      }
    }
  }

}
