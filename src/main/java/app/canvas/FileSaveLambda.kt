/*
 * Runs a SyncRecordIoTask for the record against the owner's project path on the IO dispatcher:
 * with argument 2 returning its result when returnsResult is set, otherwise with argument 1
 * returning Unit.
 */
package app.canvas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSaveLambda(
  private val owner: CanvasProject,
  private val returnsResult: Boolean,
) : suspend (SyncRecord) -> Any? {
  override suspend fun invoke(value: SyncRecord): Any? {
    val f = owner.projectPath
    if (returnsResult) {
      return withContext(Dispatchers.IO, SyncRecordIoTask(value, f, 2))
    }
    withContext(Dispatchers.IO, SyncRecordIoTask(value, f, 1))
    return Unit
  }
}
