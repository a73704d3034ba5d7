/*
 * A mutable Integer holder, null until set. ComposableProcessor remembers one instance and passes
 * it to each TextEditor it builds.
 */
package app.tasks;

public final class CounterState {
    public Integer value;
}
