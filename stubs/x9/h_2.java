// Stand-in for kotlin.sequences SequencesKt (asSequence, asIterable) under its build-specific name.
package x9;

import java.util.Iterator;

public final class h_2 {
    private h_2() {
    }

    /** asSequence() of an iterator: a sequence that can be iterated once. */
    public static <T> kotlin.sequences.Sequence<T> l(Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence((Iterator<T>) iterator);
    }

    /** asIterable() of a sequence. */
    public static <T> Iterable<T> m(kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.sequences.SequencesKt.asIterable((kotlin.sequences.Sequence<T>) sequence);
    }
}
