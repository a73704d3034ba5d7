/*
 * Builds one b1.k1_2 from the same kind and arguments at construction, forwards every invoke to it
 * and returns its result unchanged.
 */
package app.canvas.pen;

/**
 * No-argument actions picked by kind. It is the same merged class as b1.k1_2, which holds every
 * case; this name hands each call on to it.
 */
public final class SwitchInvoker implements app.functions.ActionSupplier {
    public final b1.k1_2 impl;

    public SwitchInvoker(int kind, Object first, Object second) {
        this.impl = new b1.k1_2(kind, first, second);
    }

    @Override
    public Object invoke() {
        return impl.invoke();
    }
}
