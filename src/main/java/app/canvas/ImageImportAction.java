/*
 * Completes a PNG import for one request id. It checks that the import is still current, hands the
 * bytes to the session's PNG importer, builds a one-item JSON insertion, applies it through
 * SpatialNative, and then selects the new item in the UI state. The same staleness test runs
 * before the native import, after it and before applying. A compare-and-set on the active token
 * lets only one caller apply a given token. On success resultRef.f gets unit; on any throwable it
 * gets ua.g_2.m(th), and f returns unit either way.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageImportAction implements p9.c_2 {
    public final q9.t_2 resultRef;
    public final DocumentSession session;
    public final byte[] pngBytes;
    public final String fileName;
    public final long importToken;

    public ImageImportAction(q9.t_2 resultRef, DocumentSession session, byte[] pngBytes, String fileName, long importToken) {
        this.resultRef = resultRef;
        this.session = session;
        this.pngBytes = pngBytes;
        this.fileName = fileName;
        this.importToken = importToken;
    }

    @Override
    public final Object f(Object obj) {
        DocumentSession canvasSession = this.session;
        byte[] png = this.pngBytes;
        // The Long cast sits outside the try, so a non-Long argument throws ClassCastException and
        // resultRef is left unwritten.
        long requestId = (Long) obj;
        a9.q_2 unit = a9.q_2.a;
        Object result;
        try {
            ImportIntent imageRef = canvasSession.pendingPreview;
            long token = this.importToken;
            // The pending preview must exist and its slot must equal this importToken; otherwise
            // the import counts as stale.
            if (imageRef == null || imageRef.slot != token) {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
            if (!DocumentSession.isImportCurrent(canvasSession, token, requestId, imageRef)) {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
            NativePngInsertion insertion = canvasSession.pngImporter.importPng(requestId, canvasSession.scopeId, png, new ImageImportReference(canvasSession, token, requestId, imageRef));
            // Checked again after importPng returns, so a preview that was replaced during that
            // call is not applied.
            if (!DocumentSession.isImportCurrent(canvasSession, token, requestId, imageRef)) {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
            String insertionId = UUID.randomUUID().toString();
            // Display name: control characters stripped, trimmed, at most 160 chars, with a default.
            String label = null;
            // Example: for a fileName of a tab followed by "logo.png  ", the tab is removed and
            // the spaces trimmed, giving "logo.png". A name made only of spaces or control
            // characters ends up empty and falls back to the fixed label.
            if (this.fileName != null) {
                Pattern pattern = Pattern.compile("[\\p{Cntrl}]");
                String cleaned = pattern.matcher(this.fileName).replaceAll("");
                label = StringsKt.take(StringsKt.trim(cleaned).toString(), 160);
                if (label.length() <= 0) {
                    label = null;
                }
            }
            if (label == null) {
                label = "PNG 图片";
            }
            JSONObject insertionJson = canvasSession.toInsertionJson(insertion.toImageJson(insertionId, label, imageRef.x, imageRef.y));
            String string = new JSONArray().put(insertionJson).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            byte[] bytes = string.getBytes(y9.a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            if (DocumentSession.isImportCurrent(canvasSession, token, requestId, imageRef)) {
                // A token of 0 or less never applies. A positive token applies only if activeToken
                // still holds it, and because it is swapped to 0, a second caller with the same
                // token hits the stale exception.
                if (token > 0L && ((AtomicLong) canvasSession.importGuard.activeToken).compareAndSet(token, 0L)) {
                    SpatialNative.INSTANCE.result(SpatialNative.apply(canvasSession.currentScope, imageRef.owner.expectedRevision, bytes));
                    DocumentSession.finishSave(canvasSession, null, null, 7);
                    da.h0_2 uiState = canvasSession.uiState;
                    Object current;
                    EditorUiState updated;
                    // Retried until uiState.h(current, updated) returns true; each pass rebuilds
                    // the copy from the newest getValue().
                    do {
                        current = uiState.getValue();
                        EditorUiState editorUiState = (EditorUiState) current;
                        // The new insertion becomes the only selected id, and frameVersion
                        // goes up by one, for example from 7 to 8.
                        updated = EditorUiState.copy(editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, insertionId, bb.b_2.B(insertionId), null, "select", 0.0, editorUiState.frameVersion + 1L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -45088769, 131069);
                    } while (!uiState.h(current, updated));
                    result = unit;
                } else {
                    throw new IllegalStateException("IMAGE_IMPORT_STALE");
                }
            } else {
                throw new IllegalStateException("IMAGE_IMPORT_STALE");
            }
        } catch (Throwable th) {
            // Every failure ends here, the stale checks included, so the caller sees errors only
            // through resultRef.f.
            result = ua.g_2.m(th);
        }
        this.resultRef.f = result;
        return unit;
    }
}
