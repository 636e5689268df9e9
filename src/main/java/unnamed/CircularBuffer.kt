/*
 * Maps logical index i to items[(startIndex + i) % capacity], so the live elements may wrap past
 * the array's end. get, the iterator and toArray all read in that order. removeFirst drops
 * elements only from the front, by moving startIndex forward and shrinking size. Capacity is fixed
 * at the backing array's length.
 */
package unnamed

/**
 * Kotlin's RingBuffer (used by windowed): a fixed-capacity list over items, starting at
 * startIndex and holding size elements.
 */
class CircularBuffer<T>(filledSize: Int, @JvmField val items: Array<Any?>) : AbstractList<T>(), RandomAccess {
    init {
        require(filledSize >= 0) { "ring buffer filled size should not be negative but it is $filledSize" }
        require(filledSize <= items.size) { "ring buffer filled size: $filledSize cannot be larger than the buffer size: ${items.size}" }
    }

    val capacity: Int = items.size

    @JvmField
    var startIndex: Int = 0

    override var size: Int = filledSize

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        // With capacity 4, startIndex 3 and size 3, index 1 reads items[0] and index 2 reads
        // items[1].
        return items[(startIndex + index) % capacity] as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = object : AbstractIterator<T>() {
        // Size and start are taken when the iterator is made; it stops after count elements, not
        // at the array's end.
        private var count = size
        private var index = startIndex

        override fun computeNext() {
            if (count == 0) {
                done()
            } else {
                setNext(items[index] as T)
                index = (index + 1) % capacity
                count--
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T> toArray(array: Array<T>): Array<T> {
        // An array that is too small is replaced by a copy of length size; a larger one is filled
        // in place and null-terminated below.
        val result: Array<T?> = if (array.size < this.size) array.copyOf(this.size) else array as Array<T?>
        val size = this.size
        var widx = 0
        var idx = startIndex
        // The first pass copies from startIndex to the array's end; the second continues from
        // index 0 for the wrapped part.
        while (widx < size && idx < capacity) {
            result[widx] = items[idx] as T
            widx++
            idx++
        }
        idx = 0
        while (widx < size) {
            result[widx] = items[idx] as T
            widx++
            idx++
        }
        if (result.size > this.size) result[this.size] = null
        return result as Array<T>
    }

    /** Removes the first n elements (they are cleared in the backing array). */
    fun removeFirst(n: Int) {
        require(n >= 0) { "n shouldn't be negative but it is $n" }
        require(n <= size) { "n shouldn't be greater than the buffer size: n = $n, size = $size" }
        if (n > 0) {
            val start = startIndex
            val end = (start + n) % capacity
            // Wrapped range: with capacity 4, start 3 and n 2, end is 1, so slots 3 and 0 are
            // nulled and startIndex becomes 1.
            if (start > end) {
                items.fill(null, start, capacity)
                items.fill(null, 0, end)
            } else {
                items.fill(null, start, end)
            }
            startIndex = end
            size -= n
        }
    }
}
