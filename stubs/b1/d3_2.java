// Stand-in for androidx.compose.runtime.CompositionLocal under its build-specific name. The value read
// (b1.l0_2.j) is the nearest provided one, or else the default its factory makes (made once).
package b1;

public abstract class d3_2 {
    private final kotlin.jvm.functions.Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    protected d3_2(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value when nothing provides one. */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory != null ? defaultFactory.invoke() : null;
            defaultMade = true;
        }
        return defaultValue;
    }

    /** provides(value): the pair CompositionLocalProvider takes. */
    public standin.compose.ProvidedValue provides(Object value) {
        return new standin.compose.ProvidedValue(this, value);
    }
}
