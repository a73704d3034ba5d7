/*
 * Wraps one engine call: isSettled sends a fixed close request for the continuation and turns a
 * busy refusal into false, so a poller can call it until it returns true.
 */
package app.canvas;

import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import java.nio.charset.StandardCharsets;

/** The ink continuation of a closed session (FrameTicker's poll, CanvasActionContinuation 23). */
public final class RenderToken {
    private RenderToken() {
    }

    /**
     * Closes the continuation once no stroke holds samples in it: true when it closed, false while
     * the engine still reports it busy (the ticker polls again). Other failures are thrown.
     */
    public static boolean isSettled(long continuationId) {
        try {
            SpatialNative.INSTANCE.result(SpatialInkRenderNative.continuationControl(continuationId,
                    "{\"op\":\"close\"}".getBytes(StandardCharsets.UTF_8)));
            return true;
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            // Matched by prefix, so a busy message with extra detail still counts; a null message
            // or any other text is rethrown.
            if (message != null && message.startsWith("INK_CONTINUATION_BUSY")) {
                return false;
            }
            throw e;
        }
    }
}
