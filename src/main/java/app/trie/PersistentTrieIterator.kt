/*
 * Iterates over elements stored in a trie of 32-slot arrays, keeping path as the chain of nodes
 * from the root down to the leaf that holds index. next and previous move index and refill only
 * the lower levels whose segment changed. When index reaches size, the path keeps pointing at the
 * last leaf.
 */
package app.trie

import java.util.NoSuchElementException

internal class PersistentTrieIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var depth: Int
) : TrieIteratorBase(index, size) {

    lateinit var path: Array<Any?>
    /**
     * Starting at size, the path is built for index - 1 so that previous can read the last
     * element.
     */
    private var atRootLeaf = index == size

    init {
        path = arrayOfNulls(depth)
        path[0] = root
        fillPath(if (atRootLeaf) index - 1 else index, 1)
    }

    @Suppress("UNCHECKED_CAST")
    private fun currentElement(): T = (path[depth - 1] as Array<T>)[index and 0x01f]

    // Walks down from the given level, picking the child that holds lowerBound at each step.
    private fun fillPath(lowerBound: Int, level: Int) {
        var shift = (depth - level) * 5
        var localDepth = level
        while (localDepth < depth) {
            path[localDepth] = (path[localDepth - 1] as Array<Any?>)[indexSegment(lowerBound, shift)]
            shift -= 5
            localDepth++
        }
    }

    fun alignPath(lowerBound: Int) {
        var desiredDepth = 0
        // Counts the trailing segments of index that equal lowerBound, which happens when a step
        // crosses a leaf boundary. For example, next reaching index 32 matches only at shift 0, so
        // only the leaf level is refilled.
        while (indexSegment(index, desiredDepth) == lowerBound)
            desiredDepth += 5
        if (desiredDepth > 0) {
            // Align Path to desired Depth
            val aligmentDepth = depth - 1 - desiredDepth / 5
            fillPath(index, aligmentDepth + 1)
        }
    }

    public override fun next(): T {
        if (!this.hasNext()) throw NoSuchElementException()

        val res = currentElement()
        index++

        if (index == size) atRootLeaf = true
        else alignPath(0)
        return res
    }

    public override fun previous(): T {
        if (!this.hasPrevious()) throw NoSuchElementException()
        index--
        if (atRootLeaf) {
            atRootLeaf = false
            return currentElement()
        }

        alignPath(0b011111)
        return currentElement()
    }
}
