// Stand-in for androidx.compose.runtime.MutableState (the Compose stand-in; `value` from Kotlin).
package androidx.compose.runtime;

/**
 * Declares no component1 or component2, unlike Compose's MutableState, so it cannot be
 * destructured into a value and a setter.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
