/*
 * Each constructor builds one PenInputLambda from its arguments, and every call of f passes its
 * single argument to that instance and returns its result unchanged, so all behaviour and failures
 * come from PenInputLambda.
 */
package b1;

import java.util.Set;

import app.canvas.pen.PenInputLambda;

/**
 * One-argument callback whose behaviour is picked by its kind. It is the same merged class as
 * app.canvas.pen.PenInputLambda, which holds every case; this name hands each call on to it.
 */
public final class d1_2 implements p9.c_2 {
    public final PenInputLambda impl;

    public d1_2(int kind, Object first, Object second) {
        this.impl = new PenInputLambda(kind, first, second);
    }

    /** Kind 1, with its arguments in the order PenInputLambda's matching constructor takes them. */
    public d1_2(Set second, h1_2 first) {
        this.impl = new PenInputLambda(second, first);
    }

    @Override
    public Object f(Object p1) {
        return impl.invoke(p1);
    }
}
