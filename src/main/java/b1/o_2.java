/*
 * Forwards each two-argument call e to one ComposeLambda2 built from the kind and its single
 * captured value, and returns that result unchanged; one captured value is all this form takes.
 */
package b1;

import app.canvas.pen.ComposeLambda2;

/**
 * Two-argument callback whose behaviour is picked by its kind (composable content, the font asset
 * reader of kind 14, the frame scheduler of kind 15, ...). It is the same merged class as
 * app.canvas.pen.ComposeLambda2, which holds every case; this name hands each call on to it.
 * app.canvas.pen.ContextInvoker and ExecutorCallback are this class under other names.
 */
public class o_2 implements p9.e_2 {
    public final ComposeLambda2 impl;

    public o_2(int kind, Object captured) {
        this.impl = new ComposeLambda2(kind, captured);
    }

    @Override
    public Object e(Object p1, Object p2) {
        return impl.invoke(p1, p2);
    }
}
