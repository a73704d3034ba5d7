// Stand-in for androidx.compose.runtime.State (the Compose stand-in; read from Kotlin as `value`).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
