/*
 * Action that sends one JSON control request with op "retire" to the native ink renderer for a
 * fixed canvas and layer id pair. It returns whatever SpatialNative.result makes of the native
 * reply, and checked exceptions are rethrown unchecked.
 */
package app.canvas;

import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RetireStrokesTask implements p9.ActionSupplier {
    public final long canvasId;
    public final long layerId;

    /**
     * The controller argument is not kept; only the two ids reach the native call.
     */
    public RetireStrokesTask(NativeRenderer controller, long canvasId, long layerId) {
        this.canvasId = canvasId;
        this.layerId = layerId;
    }

    @Override
    public final Object invoke() {
        try {
            JSONObject request = new JSONObject().put("op", "retire");
            Intrinsics.checkNotNullExpressionValue(request, "request(...)");
            byte[] bArr = InkCodec.toUtf8Bytes(request);
            // The request is encoded by InkCodec.toUtf8Bytes and passed to the native control
            // entry point with the canvas id and layer id.
            return SpatialNative.INSTANCE.result(SpatialInkRenderNative.control(canvasId, layerId, bArr));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
