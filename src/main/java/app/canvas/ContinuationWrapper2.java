/*
 * Resume point for a suspended AccountSessionManager.runWithLease call. q stores the result, sets
 * the top bit of labelState and calls runWithLease again with itself. It returns
 * COROUTINE_SUSPENDED as is and wraps any other outcome in a9.l_2.
 */
package app.canvas;

public final class ContinuationWrapper2 extends g9.c_2 {
    public boolean firstPassDone;
    public boolean secondPassDone;
    public AccountId pending;
    public Object value;
    public int labelState;
    public final AccountSessionManager owner;

    public ContinuationWrapper2(AccountSessionManager auth, g9.c_2 completion) {
        super(completion);
        owner = auth;
    }

    @Override
    public final Object q(Object result) {
        value = result;
        labelState |= Integer.MIN_VALUE;
        Object manage = owner.runWithLease(false, false, null, this);
        if (manage == f9.a_2.COROUTINE_SUSPENDED) {
            return manage;
        }
        return new a9.l_2(manage);
    }
}
