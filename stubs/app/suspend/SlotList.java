// Stand-in under a renamed name for a lazy layout's item provider as ComposeLambda kind 2 reads it: the
// item count, the key at an index and the index of a key (-1 when absent).
package app.suspend;

public interface SlotList {
    int size();

    Object get(int index);

    int indexOf(Object key);
}
