// Stand-in under a renamed name for a lazy grid item's span function (LazyGridScope's default span: one
// cell per item), as CapturedLambda kind 4 hands it to GridInterval.
package app.coroutines;

public interface SpanProvider {
    /** The span of the item at index (1 = one cell). */
    default int span(int index) {
        return 1;
    }
}
