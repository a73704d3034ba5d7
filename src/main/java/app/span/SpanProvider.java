/*
 * getSpannable exposes the holder that receives the spans; applySpan reports, per tag, whether it
 * handled that half-open range.
 */
package app.span;

/** Adds spans over ranges of a text, keeping the spanned text it made. */
public interface SpanProvider {
    SpannableHolder getSpannable();

    /** Adds tag's span over [start, end) of sequence; true when the tag was handled. */
    boolean applySpan(CharSequence sequence, int start, int end, SpanTag tag);
}
