/*
 * Declares what creating a local canvas needs: the documents directory, id and clock suppliers,
 * and a RecordStore. The RecordStore hands each write straight to its writer, with the target file
 * and the record.
 */
package app.canvas

import java.io.File

/**
 * The local canvases' repository: where their documents live, how ids and times are taken, and
 * how a record is written (aa.a1_2 kind 4 creates a canvas through it; ScopeLauncher hands it to
 * the create coroutine). The native document store is the one repository (NativeDocumentStore).
 */
interface CanvasRepository {
    val documentsDir: File
    val ids: p9.a_2
    val clock: p9.a_2
    val store: RecordStore
}

/** A repository's record write: the store's writer (SyncRecord.toJson, written atomically). */
class RecordStore(private val writer: p9.e_2) {
    fun write(file: File, record: SyncRecord) {
        writer.e(file, record)
    }
}
