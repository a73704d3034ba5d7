// Stand-in for kotlin.sequences.FilteringSequence (filter / filterNot) under a renamed name: the
// elements of the source for which the predicate gives sendWhen.
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Pipeline implements Source {
    private final kotlin.sequences.Sequence<?> source;
    private final boolean sendWhen;
    private final kotlin.jvm.functions.Function1 predicate;

    public Pipeline(kotlin.sequences.Sequence<?> source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> iterator = source.iterator();
        return new Iterator<Object>() {
            // -1 not yet looked for, 0 none left, 1 found
            private int state = -1;
            private Object next;

            private void findNext() {
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if ((Boolean) predicate.invoke(item) == sendWhen) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    findNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    findNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = next;
                next = null;
                state = -1;
                return result;
            }
        };
    }
}
