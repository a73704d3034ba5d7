// Stand-in for the androidx.compose.foundation.text names the Kotlin files use: HandleState (the same
// enum as h0.f0_2) and toClipEntry().
package androidx.compose.foundation.text

typealias HandleState = h0.f0_2

/** The text as a clip for the clipboard. */
fun androidx.compose.ui.text.AnnotatedString.toClipEntry(): android.content.ClipData =
    android.content.ClipData.newPlainText("plain text", g)
