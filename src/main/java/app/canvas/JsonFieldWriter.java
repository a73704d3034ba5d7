/*
 * Writes fields from a NativeRenderer into the JSONObject it is invoked with and returns the unit
 * value. Kind 0 sets viewId; any other kind sets continuationId plus a fixed byteLimit.
 */
package app.canvas;

import org.json.JSONObject;

import app.core.UnitValue;
import app.functions.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class JsonFieldWriter implements ActionDispatcher {
    public final int kind;
    public final NativeRenderer state;

    public JsonFieldWriter(NativeRenderer nativeRenderer, int kind) {
        this.kind = kind;
        this.state = nativeRenderer;
    }

    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        try {
            UnitValue unitValue;
            int kind = this.kind;
            JSONObject json = (JSONObject) obj;
            switch (kind) {
                case 0:
                    // A null argument fails here before any write.
                    Intrinsics.checkNotNullParameter(json, "it");
                    json.put("viewId", this.state.viewId);
                    unitValue = UnitValue.INSTANCE;
                    break;
                default:
                    Intrinsics.checkNotNullParameter(json, "it");
                    // 134217728 is 128 × 1024 × 1024, so the limit is 128 MiB; both puts act on
                    // the same object because put returns its receiver.
                    json.put("continuationId", this.state.continuationId).put("byteLimit", 134217728L);
                    unitValue = UnitValue.INSTANCE;
                    break;
            }
            return unitValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
