// Stand-in for the R8-merged kotlin.sequences classes under a renamed name, by kind: 2 sortedWith
// (the source's elements sorted by a Comparator, when iterated), 3 map (TransformingSequence, each
// element through a Function1).
package transform;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class Transform implements sequence.Source {
    public final int kind;
    private final kotlin.sequences.Sequence<?> source;
    private final Object function;

    public Transform(int kind, kotlin.sequences.Sequence<?> source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        switch (kind) {
            case 2: {
                ArrayList<Object> list = new ArrayList<>();
                for (Iterator<?> iterator = source.iterator(); iterator.hasNext(); ) {
                    list.add(iterator.next());
                }
                kotlin.collections.CollectionsKt.sortWith(list, (Comparator<Object>) function);
                return list.iterator();
            }
            case 3: {
                Iterator<?> iterator = source.iterator();
                kotlin.jvm.functions.Function1<Object, Object> transformer = (kotlin.jvm.functions.Function1<Object, Object>) function;
                return new Iterator<Object>() {
                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public Object next() {
                        return transformer.invoke(iterator.next());
                    }
                };
            }
            default:
                throw new IllegalStateException("Transform kind " + kind);
        }
    }
}
