// Stand-in for kotlin.sequences.EmptySequence (emptySequence()) under a renamed name.
package sequence;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's EmptySequence is also a DropTakeSequence, so drop and take return it unchanged; this
 * stub is only a Sequence, so they wrap it in new sequences.
 */
public final class EmptySource implements Source {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
