/*
 * Inside a retry loop over editor.uiState, checks whether the captured offsets, text, title,
 * range, mode, flags, layout and onDone still pass DocumentSession.isInkStampCurrent. If they do,
 * it rebuilds the UI state around an HtmlHostState that may now carry prefs and selection. The
 * stamp check and the host comparison are redone on every retry against the freshly read state.
 */
package app.canvas;

import app.work.compat.CanvasConfig;
import kotlin.jvm.internal.Intrinsics;

/** Marks the HTML host as ready in the UI state once the ink stamp is still current. */
public final class ViewStateUpdater implements p9.a_2 {
    public final DocumentSession editor;
    public final String host;
    public final long hostToken;
    public final CanvasConfig prefs;
    public final NativeHtmlFrame selection;
    public final long startOffset;
    public final long endOffset;
    public final long anchorOffset;
    public final long focusOffset;
    public final String text;
    public final String title;
    public final a9.o_2 range;
    public final int mode;
    public final int flags;
    public final NativeCameraSnapshot layout;
    public final p9.a_2 onDone;

    public ViewStateUpdater(DocumentSession editor, String host, long hostToken, CanvasConfig prefs, NativeHtmlFrame selection, long startOffset, long endOffset, long anchorOffset, long focusOffset, String text, String title, a9.o_2 range, int mode, int flags, NativeCameraSnapshot layout, p9.a_2 onDone) {
        this.editor = editor;
        this.host = host;
        this.hostToken = hostToken;
        this.prefs = prefs;
        this.selection = selection;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.anchorOffset = anchorOffset;
        this.focusOffset = focusOffset;
        this.text = text;
        this.title = title;
        this.range = range;
        this.mode = mode;
        this.flags = flags;
        this.layout = layout;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        final DocumentSession editor = this.editor;
        final da.h0_2 s = editor.uiState;
        Object expected;
        EditorUiState editorUiState;
        // Repeats while s.h rejects the read value paired with its replacement.
        do {
            expected = s.getValue();
            editorUiState = (EditorUiState) expected;
            // When the stamp check fails, editorUiState is the same object just read, so the loop
            // writes back an unchanged value.
            if (DocumentSession.isInkStampCurrent(editor, this.startOffset, this.endOffset, this.anchorOffset, this.focusOffset, this.text, this.title, this.range, this.mode, this.flags, this.layout, this.onDone)) {
                HtmlHostState html = editorUiState.html;
                final String host = this.host;
                // host must be non-null, but this is checked only once the stamp is current.
                Intrinsics.checkNotNullParameter(host, "host");
                // The html part changes only if the host epoch matches host and hostToken and the
                // prefs id equals the selection's ownerKey; otherwise the current html is kept,
                // and the outer copy still runs.
                if (html.matchesHostEpoch(host, this.hostToken) && Intrinsics.areEqual((String) prefs.id, selection.ownerKey)) {
                    // The copy carries prefs, selection and a true flag.
                    html = HtmlHostState.copy$default(html, null, 0L, false, prefs, selection, true, false, null, 0, 0, null, null, null, 7175);
                }
                editorUiState = EditorUiState.copy(editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, html, -1, 65535);
            }
        } while (!s.h(expected, editorUiState));
        return a9.q_2.a;
    }
}
