/*
 * Three helpers for the web editor that share no state. One maps a project type to a URL path
 * segment. One decides whether a file chooser may offer a camera capture. One reads little-endian
 * floats from bytes a page sent. The file annotations place them in CanvasPanelsKt together with
 * the other parts.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import java.nio.ByteBuffer
import java.nio.ByteOrder

// The web editor's members of CanvasPanelsKt.

/**
 * The web editor's product path segment for a project's canvasType, as in
 * https://app.canvas.example/<product>/<id>: a type that already names one of the editor's products
 * (UrlUtils.KNOWN_PRODUCTS) keeps it; every other type, the service's default "general-2d" and
 * "note" included, opens in the 2D editor, "design" (notes get their fit from initialFit=note).
 */
fun mapDocumentType(canvasType: String?): String {
    // Trimmed and lowercased first, so case and surrounding spaces in the stored type never change
    // the result; null becomes the empty string before the lookup.
    val type = canvasType?.trim()?.lowercase().orEmpty()
    return if (type in UrlUtils.KNOWN_PRODUCTS) type else "design"
}

/**
 * Whether a file chooser's accept types let an image be picked, so a camera capture may be offered:
 * no types (or only blank ones, as WebView gives for an input without accept), a wildcard, an
 * image/ MIME type or an image file extension.
 */
fun acceptsImageTypes(acceptTypes: Array<String?>?): Boolean {
    // An entry may itself hold a comma-separated list; for example, "image/png, .PDF" yields
    // image/png and .pdf, and the first of these matches.
    val types = acceptTypes.orEmpty()
        .flatMap { it.orEmpty().split(',') }
        .map { it.trim().lowercase() }
        .filter { it.isNotEmpty() }
    if (types.isEmpty()) return true
    return types.any {
        // The extension set matches whole entries only; for example, ".jpg" matches but
        // "photo.jpg" does not.
        it == "*" || it == "*/*" || it.startsWith("image/") ||
            it in setOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".heic", ".heif", ".bmp")
    }
}

/**
 * The first count float32 values of bytes, as a page's Float32Array sends them (little-endian).
 * Throws when bytes holds fewer than count * 4 bytes.
 */
fun bytesToFloats(bytes: ByteArray, count: Int): FloatArray {
    val out = FloatArray(count)
    // get(out) reads exactly count floats, so bytes beyond count * 4 are ignored, and a count of 0
    // returns an empty array.
    ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(out)
    return out
}
