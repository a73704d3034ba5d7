// Stand-in for kotlin.sequences SequencesKt.toList under a renamed name.
package sequence;

import java.util.List;

public final class Collector {
    private Collector() {
    }

    /** toList(): every element of the sequence, in order. */
    public static List collect(kotlin.sequences.Sequence<?> sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
