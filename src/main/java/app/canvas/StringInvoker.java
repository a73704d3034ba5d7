/*
 * Defers a single call: invoking it passes the stored string to the stored dispatcher and returns
 * unit. Both kind branches do the same thing, so kind does not change the result.
 */
package app.canvas;

public final class StringInvoker implements app.functions.ActionSupplier {
    public final int kind;

    public final app.functions.ActionDispatcher consumer;
    public final String value;

    public StringInvoker(app.functions.ActionDispatcher actionDispatcher, String str, int kind) {
        this.kind = kind;
        this.consumer = actionDispatcher;
        this.value = str;
    }

    @Override // app.functions.ActionSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.consumer.invoke(this.value);
                return app.lang.UnitValue.INSTANCE;
            default:
                this.consumer.invoke(this.value);
                return app.lang.UnitValue.INSTANCE;
        }
    }
}
