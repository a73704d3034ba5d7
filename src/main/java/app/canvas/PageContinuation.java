/*
 * Keeps loadThumbnail's loop state between resumptions: q records the result, sets label's top
 * bit, and calls owner.loadThumbnail again with null and itself.
 */
package app.canvas;

public final class PageContinuation extends g9.c_2 {
    public LayerInfo loadState;
    public String pageId;
    public Object result;
    public int label;
    public final CanvasViewModel owner;

    public PageContinuation(CanvasViewModel owner, g9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadThumbnail(null, this);
    }
}
