/*
 * Forwards every two-argument call to one ComposeLambda built from the constructor's arguments and
 * returns its result unchanged; the four-argument constructor passes the changed flags first, with
 * kind and captures after them.
 */
package b1;

import app.canvas.pen.ComposeLambda;

/**
 * Two-argument callback (mostly composable content: composer, changed flags) whose behaviour is picked
 * by its kind. It is the same merged class as app.canvas.pen.ComposeLambda, which holds every case;
 * this name hands each call on to it.
 */
public final class n0_2 implements p9.e_2 {
    public final ComposeLambda impl;

    public n0_2(int kind, Object first, Object second) {
        this.impl = new ComposeLambda(kind, first, second);
    }

    /** The form restart lambdas use: the changed flags they were made with, then kind and captures. */
    public n0_2(int changed, int kind, Object first, Object second) {
        this.impl = new ComposeLambda(changed, kind, first, second);
    }

    @Override
    public Object e(Object p1, Object p2) {
        // Exceptions thrown by the chosen case pass straight through to the caller.
        return impl.invoke(p1, p2);
    }
}
