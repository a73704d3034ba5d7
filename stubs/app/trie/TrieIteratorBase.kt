// Stand-in under a readable name for kotlinx.collections.immutable's AbstractListIterator (the base of
// the persistent vector's trie iterator the Compose runtime uses): the position (index) in a list of
// size elements, and indexSegment, the 5-bit slot of an index at a trie level.
package app.trie

abstract class TrieIteratorBase(var index: Int, var size: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    abstract override fun next(): Any?

    abstract override fun previous(): Any?
}

/** The trie slot (0..31) of index at the level shift bits down. */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0b11111
