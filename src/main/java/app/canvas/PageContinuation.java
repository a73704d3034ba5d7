package app.canvas;

public final class PageContinuation extends g9.c_2 {
    public LayerInfo loadState;
    public String pageId;
    public Object result;
    public int label;
    public final AuthApi owner;

    public PageContinuation(AuthApi owner, g9.c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming when it is passed back into load.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
