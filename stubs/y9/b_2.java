// Stand-in for kotlin.text's LinesIterator (lines() / lineSequence()) under its build-specific name:
// the lines of a text, split at "\r\n", "\n" or "\r", without the separators. A text ending in a
// separator ends with an empty line; an empty text is one empty line.
package y9;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<String> {
    private final CharSequence text;
    private int start;
    private boolean done;

    public b_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        for (int index = start; index < length; index++) {
            char c = text.charAt(index);
            if (c == '\n' || c == '\r') {
                String line = text.subSequence(start, index).toString();
                start = c == '\r' && index + 1 < length && text.charAt(index + 1) == '\n' ? index + 2 : index + 1;
                return line;
            }
        }
        done = true;
        return text.subSequence(start, length).toString();
    }
}
