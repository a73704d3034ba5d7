/*
 * Document helpers of the CanvasPanelsKt facade that work only on strings, org.json objects and
 * byte buffers. They check scope names and hash account and project pairs into file keys. They
 * parse stored records back into SyncRecord and build new one-page .tg documents. They look up
 * paints and connector strokes in node JSON, pack optional ink fields with a presence mask, and
 * turn a document stamp into the ProofContext that ink receipts are checked against.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// The native canvas's document helpers of CanvasPanelsKt (record files, node JSON, ink samples).
// They do not touch the editor state, so the repository compiles without it.

/** A local workspace scope: the plain "local" project or a home-made "local-<id>" one. */
fun isLocalScope(scope: String?): Boolean {
  if (scope == null) return false
  if (scope == "local") return true
  // Example: "local-a_1" passes, "local-" fails the length test, and "local-a b" fails on the
  // space. isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
  return scope.startsWith("local-") && scope.length > "local-".length &&
    scope.substring("local-".length).all { it.isLetterOrDigit() || it == '-' || it == '_' }
}

/**
 * The file key of one account and project pair: the hex SHA-256 of both, so any id gives a safe
 * file name and no two pairs share one.
 */
fun documentKey(accountId: String, project: String): String {
  // The NUL separator keeps apart pairs that would concatenate alike, so ("ab", "c") and ("a",
  // "bc") hash different bytes. UTF-8 fixes the bytes whatever the platform charset is.
  val digest = MessageDigest.getInstance("SHA-256")
    .digest((accountId + "\u0000" + project).toByteArray(Charsets.UTF_8))
  // Masking with 0xff turns each signed byte into 0..255, so it prints as exactly two hex digits.
  // Every key is 64 lowercase characters.
  return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}

/**
 * Reads a record written by SyncRecord.toJson back: {source, remoteRevision, dirty, localWorkspace?}.
 * A bare document ({pages} or a .tg wrapper with a document) reads as a clean record of itself.
 */
fun toSnapshot(json: String): SyncRecord {
  val root = JSONObject(json)
  // A record holds a "source" object. Without one, a root with "pages" or "document" becomes the
  // whole source, with no remote revision, not dirty and no workspace metadata. Anything else
  // throws.
  val source = root.optJSONObject("source")
    ?: if (root.has("pages") || root.has("document")) {
      return SyncRecord(root, null, false, null)
    } else {
      throw IllegalArgumentException("LOCAL_DOCUMENT_INVALID")
    }
  // isNull is true for a missing key as well as for JSON null, so an absent remoteRevision reads
  // as null, not 0.
  val remoteRevision = if (root.isNull("remoteRevision")) null else root.optLong("remoteRevision")
  val local = root.optJSONObject("localWorkspace")
  val workspace = if (local == null) {
    null
  } else {
    // Metadata without "version" counts as version 1, and any other version throws. scope and
    // createdAt are required, because getString and getLong throw when the key is missing.
    if (local.optInt("version", 1) != 1) throw IllegalArgumentException("LOCAL_DOCUMENT_METADATA_INVALID")
    LocalWorkspaceMetadata(
      local.getString("scope"),
      local.getLong("createdAt"),
      if (local.isNull("lastOpenedAt")) null else local.getLong("lastOpenedAt"),
    )
  }
  return SyncRecord(source, remoteRevision, root.optBoolean("dirty"), workspace)
}

/** The document inside a source: the source itself when it has pages, else its "document". */
fun documentOf(source: JSONObject): JSONObject =
  if (source.has("pages")) source else source.getJSONObject("document")

/** A new .tg document with one empty page, the shape the engine and the cloud keep. */
fun newTgDocument(title: String): JSONObject {
  // Example: newTgDocument("Notes") gives a "tg-document" wrapper whose metadata fileName is
  // "Notes.tg". Its single page "page-1" sits in the "canvas" space, with an opaque white
  // background and no children.
  val page = JSONObject()
    .put("id", "page-1")
    .put("name", "Page 1")
    .put("spaceId", "canvas")
    .put("backgroundColor", JSONObject().put("r", 1.0).put("g", 1.0).put("b", 1.0).put("a", 1.0))
    .put("children", JSONArray())
  val document = JSONObject()
    .put("version", "1.0")
    .put("spaces", JSONArray().put(JSONObject().put("id", "canvas").put("type", "PLANAR_2D").put("units", "PIXELS")))
    .put("pages", JSONArray().put(page))
  return JSONObject()
    .put("type", "tg-document")
    .put("version", 1)
    .put("document", document)
    .put("metadata", JSONObject().put("title", title).put("fileName", "$title.tg").put("spaceType", "2d"))
}

/** LINE and ARROW are drawn as connectors (a line node with connector metadata). */
fun isConnectorTool(tool: String?): Boolean = tool == "LINE" || tool == "ARROW"

/** The first solid fill's paint of a node (a LINE's: its first solid stroke's; the object holding "color"), or null. */
fun findSolidPaint(node: JSONObject): JSONObject? {
  // A LINE reads its strokes and every other type reads its fills. A missing style or array
  // returns null.
  val fills = node.optJSONObject("style")?.optJSONArray(if (node.optString("type") == "LINE") "strokes" else "fills") ?: return null
  for (i in 0 until fills.length()) {
    val fill = fills.optJSONObject(i) ?: continue
    // An entry may wrap its paint under "paint" or be the paint itself. Either form must be of
    // type SOLID and hold a color object.
    val paint = fill.optJSONObject("paint") ?: fill
    if (paint.optString("type") == "SOLID" && paint.optJSONObject("color") != null) return paint
  }
  return null
}

/** The stroke of a connector (a LINE node's first stroke), or null for any other node. */
fun findConnectorBounds(node: JSONObject): JSONObject? {
  if (node.optString("type") != "LINE") return null
  return node.optJSONObject("style")?.optJSONArray("strokes")?.optJSONObject(0)
}

/** Writes an optional double of an ink sample at its offset and marks its presence bit. */
fun putOptionalDouble(
  present: Ref.IntRef,
  buffer: ByteBuffer,
  offset: Int,
  field: Int,
  bit: Int,
  value: Double?,
) {
  if (value == null) return
  present.element = present.element or (1 shl bit)
  // Example: bit 3 ORs 8 into the mask, turning a mask of 1 into 9. The absolute putLong writes 8
  // bytes at offset plus field without moving the buffer's position, in the buffer's own byte
  // order. A null value leaves both the mask and the buffer untouched.
  buffer.putLong(offset + field, java.lang.Double.doubleToRawLongBits(value))
}

/**
 * Reads the document stamp {revision, gestureToken, previewSequence} as the proof an ink receipt
 * is checked against: outside a gesture only the base revision counts.
 */
fun parseDocumentState(stamp: JSONObject): ProofContext {
  val baseId = stamp.getLong("revision")
  // A missing or JSON-null gestureToken means no gesture, which gives a null token and preview
  // sequence 0. Inside a gesture, a missing previewSequence also reads as 0, and revision is
  // required in both cases.
  if (stamp.isNull("gestureToken") || !stamp.has("gestureToken")) {
    return ProofContext(baseId, null, 0L)
  }
  return ProofContext(baseId, stamp.getLong("gestureToken"), stamp.optLong("previewSequence"))
}
