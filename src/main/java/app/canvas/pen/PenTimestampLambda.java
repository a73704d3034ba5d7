/*
 * f switches on kind; only kind 3 has a body, which puts value under "jobId" in the JSONObject it
 * is given and returns a9.q_2.a.
 */
package app.canvas.pen;

import org.json.JSONObject;

/**
 * Merged one-argument lambdas over a long, picked by kind. Kind 3 writes the full-preview job id
 * into a "fallbackPublish" control request, so the renderer publishes that job's preview.
 */
public final class PenTimestampLambda implements p9.c_2 {
    public final long value;
    public final int kind;

    public PenTimestampLambda(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 3:
                try {
                    ((JSONObject) obj).put("jobId", value);
                } catch (org.json.JSONException e) {
                    // JSONObject.put(String, long) declares JSONException, so the exception is
                    // rethrown unchecked to fit f's signature.
                    throw new IllegalStateException(e);
                }
                return a9.q_2.a;
            default:
                // Any other kind fails, with its number in the message.
                throw new IllegalStateException("PenTimestampLambda kind " + kind);
        }
    }
}
