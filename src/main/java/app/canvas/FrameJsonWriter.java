/*
 * Writes StrokeSession values into a JSONObject passed to f, changing it in place. Kinds 0 and 1
 * and any unlisted kind write createdAt under frameId. Kind 2 instead writes updatedAt plus the
 * array from InkCodec.createEasingArray. Every path returns a9.q_2.a.
 */
package app.canvas;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class FrameJsonWriter implements p9.c_2 {
    public final int kind;
    public final StrokeSession session;

    public FrameJsonWriter(StrokeSession session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override
    public final Object f(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    JSONObject jSONObject = (JSONObject) obj;
                    // A null object fails here, before anything is written.
                    Intrinsics.checkNotNullParameter(jSONObject, "it");
                    jSONObject.put("frameId", this.session.createdAt);
                    break;
                }
                case 1: {
                    JSONObject jSONObject2 = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(jSONObject2, "it");
                    jSONObject2.put("frameId", this.session.createdAt);
                    break;
                }
                case 2: {
                    JSONObject jSONObject3 = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(jSONObject3, "it");
                    // put returns the same object, so the second put chains onto it and both keys
                    // land in one object.
                    jSONObject3.put("ticketId", this.session.updatedAt).put("clearColor", InkCodec.createEasingArray());
                    break;
                }
                default: {
                    JSONObject jSONObject4 = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(jSONObject4, "it");
                    jSONObject4.put("frameId", this.session.createdAt);
                    break;
                }
            }
            return a9.q_2.a;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The outer throw only satisfies the compiler's flow check,
            // and the caught exception, JSONException included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
