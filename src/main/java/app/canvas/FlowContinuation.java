/*
 * Resumption holder for AccountSessionManager.refreshAccount: q stores the incoming result, sets
 * the top bit of label, and calls refreshAccount again with null, 0 and this object.
 */
package app.canvas;

public final class FlowContinuation extends g9.c_2 {
    public AccountId state;
    public long offset;
    public Object result;
    public int label;
    public final AccountSessionManager flow;

    public FlowContinuation(AccountSessionManager sessionManager, g9.c_2 completion) {
        super(completion);
        this.flow = sessionManager;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.refreshAccount(null, 0L, this);
    }
}
