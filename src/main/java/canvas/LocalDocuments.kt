/*
 * Gives the native document store's classes and helpers the names used when a local canvas is
 * created, and builds new documents: newDocument makes the source, NewDocument.Metadata.put fills
 * it in, and parse and fileName pass straight to toSnapshot and documentKey.
 */
package canvas

import app.canvas.documentKey
import app.canvas.documentOf
import app.canvas.newTgDocument
import app.canvas.toSnapshot
import java.io.File
import org.json.JSONObject

// The local canvas documents under the names aa.a1_2 (kind 4, creating a local canvas) uses: the
// native document store's own classes and helpers.

typealias DocumentScope = app.canvas.LocalWorkspaceMetadata
typealias DocumentSnapshot = app.canvas.SyncRecord
typealias ProjectItem = app.canvas.CacheEntry2 // one local canvas; its key is the scope

typealias CanvasRepository = app.canvas.CanvasRepository

/** A new document being set up: its metadata is filled in before it is first written. */
class NewDocument(@JvmField val source: JSONObject) {
    /**
     * The helper wraps the same JSONObject as source, so every put shows up in source at once.
     */
    @JvmField val metadata = Metadata(source)

    class Metadata(private val source: JSONObject) {
        /**
         * Sets one entry of the document's own fields (the .tg's document, where the local list
         * reads a canvas's name: LocalDocumentParser.parseLocalDocument) and gives back the source.
         */
        fun put(key: String, value: Any?): JSONObject {
            // The entry lands in the object documentOf returns, not in the top-level "metadata"
            // object, which newDocument leaves empty.
            documentOf(source).put(key, value)
            return source
        }
    }
}

object DocumentCodec {
    /** The file key of a document (the same as the document store's, without ".json"). */
    fun fileName(account: String, id: String) = documentKey(account, id)

    /** A new .tg source with one empty page and empty metadata. */
    fun newDocument() = NewDocument(
        JSONObject().put("type", "tg-document").put("version", 1)
            .put("document", documentOf(newTgDocument(""))).put("metadata", JSONObject())
    )

    fun parse(text: String): DocumentSnapshot = toSnapshot(text)
}
