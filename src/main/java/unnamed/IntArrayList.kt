package unnamed

/**
 * androidx.collection's MutableIntList under the name PlayerUtils.kt keeps its heap in: [content]
 * holds the values (its first [count] slots are used), growing as values are added.
 */
class IntArrayList(initialCapacity: Int = 16) {
    @JvmField
    var content: IntArray = IntArray(initialCapacity)

    var count: Int = 0
        private set

    fun get(index: Int): Int {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index $index must be in 0..${count - 1}")
        return content[index]
    }

    /** Replaces the value at [index] and returns the old one. */
    fun set(index: Int, element: Int): Int {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index $index must be in 0..${count - 1}")
        val old = content[index]
        content[index] = element
        return old
    }

    fun add(element: Int): Boolean {
        if (count == content.size) {
            content = content.copyOf(maxOf(count + 1, content.size * 3 / 2))
        }
        content[count++] = element
        return true
    }

    /** Removes the value at [index], moving the later ones down, and returns it. */
    fun removeAt(index: Int): Int {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index $index must be in 0..${count - 1}")
        val old = content[index]
        System.arraycopy(content, index + 1, content, index, count - index - 1)
        count--
        return old
    }
}
