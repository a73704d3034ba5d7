/*
 * A mutable int of flags, set by the constructor and open to later changes.
 */
package app.span;

/** What a span is made for; flag bit 4 marks one that is passed over. */
public class SpanTag {
    public int flags;

    public SpanTag(int flags) {
        this.flags = flags;
    }
}
