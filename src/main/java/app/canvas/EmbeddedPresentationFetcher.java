/*
 * Builds an embeddedPresentation renderer query, optionally carrying a JSON object of known
 * sources, and runs it through DocumentSession.queryRenderer with the captured request id, size
 * and page snapshot JSON and generation. The reply is returned only when its result pageId equals
 * the expected page id. Otherwise it throws IllegalStateException("HTML_PAGE_STALE"), so a caller
 * never receives a presentation for a different page.
 */
package app.canvas;

import app.coroutine.HashUtils;
import app.function.ActionDispatcher;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedPresentationFetcher implements ActionDispatcher {
    public final DocumentSession session;
    public final long requestId;
    public final int width;
    public final int height;
    public final NativeCameraSnapshot page;
    public final String expectedPageId;

    public EmbeddedPresentationFetcher(DocumentSession session, long requestId, int width, int height, NativeCameraSnapshot page, String expectedPageId) {
        this.session = session;
        this.requestId = requestId;
        this.width = width;
        this.height = height;
        this.page = page;
        this.expectedPageId = expectedPageId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JSONObject knownSources = (JSONObject) obj;
            JSONObject request = HashUtils.jsonWith("op", "embeddedPresentation");
            // A null argument leaves knownSources out of the request, and the op key is sent
            // alone.
            if (knownSources != null) {
                request.put("knownSources", knownSources);
            }
            Intrinsics.checkNotNull(request);
            DocumentSession documentSession = this.session;
            long requestId = this.requestId;
            NativeCameraSnapshot nativeCameraSnapshot = this.page;
            JSONObject queryRenderer = documentSession.queryRenderer(requestId, request, this.width, this.height, nativeCameraSnapshot.json, nativeCameraSnapshot.generation);
            // getJSONObject and getString throw JSONException when result or pageId is missing.
            // That exception passes through the catch below unwrapped, like every other throwable.
            if (Intrinsics.areEqual(queryRenderer.getJSONObject("result").getString("pageId"), this.expectedPageId)) {
                return queryRenderer;
            }
            throw new IllegalStateException("HTML_PAGE_STALE");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
