// Stand-in for androidx.compose.ui.text.AnnotatedString (plain text only; spans are not kept).
package androidx.compose.ui.text;

public final class AnnotatedString implements CharSequence {
    /** The text. */
    public final String g;

    /**
     * A null text becomes empty here, while Compose's constructor takes a non-null String and
     * rejects null.
     */
    public AnnotatedString(String text) {
        this.g = text == null ? "" : text;
    }

    public String getText() {
        return g;
    }

    public int getLength() {
        return g.length();
    }

    @Override
    public int length() {
        return g.length();
    }

    @Override
    public char charAt(int index) {
        return g.charAt(index);
    }

    @Override
    public AnnotatedString subSequence(int start, int end) {
        return new AnnotatedString(g.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).g.equals(g);
    }

    @Override
    public int hashCode() {
        return g.hashCode();
    }

    @Override
    public String toString() {
        return g;
    }
}
