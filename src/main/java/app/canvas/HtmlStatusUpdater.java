/*
 * Callback taking an owner id, an optional message and a start and end index, which it records in
 * the HTML host part of a DocumentSession's EditorUiState. It changes the state only for this
 * view's host, while that host is active, visible and not pending and still holds this exact
 * request with a matching id. It reads the state, builds the next one, and repeats until
 * stateFlow.h accepts the pair.
 */
package app.canvas;

import app.work.compat.CanvasConfig;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlStatusUpdater implements p9.g_2 {
    public final HtmlSessionView context;
    public final CanvasConfig request;

    public HtmlStatusUpdater(HtmlSessionView htmlSessionView, CanvasConfig canvasHtmlRequest) {
        context = htmlSessionView;
        request = canvasHtmlRequest;
    }

    @Override
    public final Object l(Object owner, Object message, Object code, Object value) {
        String string = (String) owner;
        String messageOrNull = (String) message;
        int rangeStart = (Integer) code;
        int rangeEnd = (Integer) value;
        Intrinsics.checkNotNullParameter(string, "owner");
        HtmlSessionView htmlSessionView = context;
        DocumentSession canvasSession = htmlSessionView.model;
        String sessionHost = htmlSessionView.sessionId;
        // A disposed session is left untouched.
        if (!canvasSession.disposed.get()) {
            da.h0_2 stateFlow = canvasSession.uiState;
            Object current;
            EditorUiState next;
            do {
                current = stateFlow.getValue();
                next = (EditorUiState) current;
                // For any other host, next stays the value just read.
                if (Intrinsics.areEqual(next.html.hostId, sessionHost)) {
                    HtmlHostState htmlState = next.html;
                    if (htmlState.active && htmlState.visible && !htmlState.pending) {
                        CanvasConfig attached = htmlState.presentation;
                        CanvasConfig expected = this.request;
                        // The presentation must be the same object as this request, not merely an
                        // equal one.
                        if (attached == expected && Intrinsics.areEqual((String) expected.id, string)) {
                            // Both ends must be non-negative with start at most end: 3..7 passes,
                            // while 7..3 and -1..2 do not.
                            if (rangeStart >= 0 && rangeEnd >= 0 && rangeStart <= rangeEnd) {
                                // A null message gives true for the flag argument computed as
                                // messageOrNull == null.
                                htmlState = HtmlHostState.copy$default(htmlState, null, 0L, false, null, null, messageOrNull == null, false,
                                        messageOrNull, rangeStart, rangeEnd, null, null, null, 7263);
                            } else {
                                // A bad range stores "HTML_STATUS_INVALID" with the range 0..0 and
                                // that flag false.
                                htmlState = HtmlHostState.copy$default(htmlState, null, 0L, false, null, null, false, false,
                                        "HTML_STATUS_INVALID", 0, 0, null, null, null, 8031);
                            }
                        }
                    }
                    // When the checks above fail, htmlState is still next.html.
                    next = EditorUiState.copy(next, false, false, 0L, null, null, null, null, false, null, false, false,
                            false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null,
                            null, htmlState, -1, 65535);
                }
            } while (!stateFlow.h(current, next));
        }
        return a9.q_2.a;
    }
}
