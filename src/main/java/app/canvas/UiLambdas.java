package app.canvas;

/**
 * Semantics blocks of the home screen's composables, picked by kind. Kind 16 makes the sync status
 * row a polite live region, so a changed status is announced.
 */
public final class UiLambdas implements p9.c_2 {
    private static final z2.w_2 LIVE_REGION = new z2.w_2("LiveRegion");

    public final int kind;

    public UiLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        z2.x_2 semantics = (z2.x_2) obj;
        switch (this.kind) {
            default:
                // LiveRegionMode.Polite
                semantics.a(LIVE_REGION, 0);
                return a9.q_2.a;
        }
    }
}
