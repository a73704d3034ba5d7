/*
 * f dispatches on kind: kind 18 turns a saved String back into field state, and every other kind
 * puts the live-region property on the semantics receiver and returns a9.q_2.a.
 */
package app.canvas;

/**
 * Semantics blocks of the home screen's composables, picked by kind. Kind 16 makes the sync status
 * row a polite live region, so a changed status is announced.
 */
public final class UiLambdas implements p9.c_2 {
    /**
     * One key is shared by every instance and created once when the class loads.
     */
    private static final z2.w_2 LIVE_REGION = new z2.w_2("LiveRegion");

    public final int kind;

    public UiLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 18: {
                // The text sheet's field state made again from its saved text, the cursor at the end.
                String text = (String) obj;
                // Selection start and end are both text.length(), so for "abc" the selection is
                // the collapsed range at 3.
                return b1.u_2.s(new h3.u_2(4, c3.e0_2.b(text.length(), text.length()), text));
            }
            default:
                // LiveRegionMode.Polite
                ((z2.x_2) obj).a(LIVE_REGION, 0);
                return a9.q_2.a;
        }
    }
}
