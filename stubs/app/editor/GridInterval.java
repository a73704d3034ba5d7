// Stand-in under a renamed name for androidx.compose.foundation.lazy.grid.LazyGridInterval: an item
// range's key, span, content type and item content (CapturedLambda kind 4).
package app.editor;

public class GridInterval {
    public final Object key;
    public final app.coroutines.SpanProvider span;
    public final Object type;
    public final Object item;

    public GridInterval(Object key, app.coroutines.SpanProvider span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
