/*
 * Keeps one tag in a final field, fixed at construction.
 */
package app.span;

/** The span set on the text for one SpanTag. */
public final class SpanWrapper {
    public final SpanTag tag;

    public SpanWrapper(SpanTag tag) {
        this.tag = tag;
    }
}
