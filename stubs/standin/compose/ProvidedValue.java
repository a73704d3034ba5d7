// Stand-in for androidx.compose.runtime.ProvidedValue (the Compose stand-in): a composition local and the
// value CompositionLocalProvider gives it for its content (b1.l0_2.startProviders).
package standin.compose;

public final class ProvidedValue {
    public final b1.d3_2 local;
    public final Object value;

    public ProvidedValue(b1.d3_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
