/*
 * Zero-argument completion that first settles the session's import guard and then reports a
 * result. Mode 0 always resets activeToken to 0 if it still holds expectedValue, then resumes the
 * continuation with the result wrapped in a9.l_2. Mode 1 resets the token only when the result is
 * an a9.k_2, then passes expectedValue and the wrapped result to the lambda.
 */
package app.canvas;

import java.util.concurrent.atomic.AtomicLong;

public final class DeferredCompletion implements p9.a_2 {
    public final int mode;
    public final DocumentSession owner;
    public final long expectedValue;
    public final a9.c_2 callback;
    public final q9.t_2 result;

    public DeferredCompletion(DocumentSession owner, long expectedValue, b1.d1_2 callback, q9.t_2 result) {
        this.mode = 0;
        this.owner = owner;
        this.expectedValue = expectedValue;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                b1.d1_2 continuation = (b1.d1_2) this.callback;
                ((AtomicLong) this.owner.importGuard.activeToken).compareAndSet(this.expectedValue, 0L);
                continuation.f(new a9.l_2(this.result.f));
                break;
            default:
                CanvasActivityLambda canvasActivityLambda = (CanvasActivityLambda) this.callback;
                q9.t_2 resultRef = this.result;
                if (resultRef.f instanceof a9.k_2) {
                    ((AtomicLong) this.owner.importGuard.activeToken).compareAndSet(this.expectedValue, 0L);
                }
                canvasActivityLambda.e(Long.valueOf(this.expectedValue), new a9.l_2(resultRef.f));
                break;
        }
        return a9.q_2.a;
    }

    public DeferredCompletion(q9.t_2 result, DocumentSession owner, long expectedValue, CanvasActivityLambda callback) {
        this.mode = 1;
        this.result = result;
        this.owner = owner;
        this.expectedValue = expectedValue;
        this.callback = callback;
    }
}
