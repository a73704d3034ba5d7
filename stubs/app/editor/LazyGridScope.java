// Stand-in under a renamed name for androidx.compose.foundation.lazy.grid.LazyGridScope(Impl): the
// intervals its items(...) calls add, and the default span (CapturedLambda kind 4).
package app.editor;

public class LazyGridScope {
    public static final app.coroutines.SpanProvider defaultSpan = new app.coroutines.SpanProvider() {
    };

    public final app.grid.IntervalList intervals = new app.grid.IntervalList();
}
