/*
 * Zero-argument action that hands the result and error handlers, the state and the request's scope
 * to CanvasPanelsKt.openCanvasOrShowError, then returns a9.q_2.a.
 */
package app.canvas;

public final class SubmitAction implements p9.a_2 {
    public final CacheEntry2 request;
    public final p9.c_2 onResult;
    public final p9.a_2 onError;
    public final b1.i1_2 state;

    public SubmitAction(CacheEntry2 request, p9.c_2 onResult, p9.a_2 onError, b1.i1_2 state) {
        this.request = request;
        this.onResult = onResult;
        this.onError = onError;
        this.state = state;
    }

    @Override
    public final Object a() {
        CanvasPanelsKt.openCanvasOrShowError(this.onResult, this.onError, this.state, this.request.scope);
        return a9.q_2.a;
    }
}
