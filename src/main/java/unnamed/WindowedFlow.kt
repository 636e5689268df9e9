/*
 * Cuts an iterator into windows of windowSize items, each starting windowStep items after the
 * previous one, and emits them in order. A shorter trailing window is also emitted.
 */
package unnamed

internal class WindowedFlow(private val windowSize: Int, private val windowStep: Int, private val source: Iterator<Any?>) {
    suspend fun collect(collector: FlowCollector2): Any? {
        // Only the first allocation is capped; the ring grows past 1024 when windowSize needs it.
        val capacity = if (windowSize <= 1024) windowSize else 1024
        // With size 3 and step 5, two items are skipped between windows: 1-3, then 6-8.
        val dropCount = windowStep - windowSize
        // When windows don't overlap, each one gets a fresh list and the gap items are skipped.
        if (dropCount >= 0) {
            var buffer = ArrayList<Any?>(capacity)
            var skip = 0
            while (source.hasNext()) {
                val item = source.next()
                if (skip > 0) {
                    skip--
                    continue
                }
                buffer.add(item)
                if (buffer.size == windowSize) {
                    collector.emit(buffer)
                    buffer = ArrayList(windowSize)
                    skip = dropCount
                }
            }
            if (buffer.isNotEmpty()) {
                collector.emit(buffer)
            }
            return Unit
        }
        // Overlapping windows share elements through a growing ring buffer.
        var ring = CircularBuffer<Any?>(0, arrayOfNulls(capacity))
        while (source.hasNext()) {
            val item = source.next()
            val ringCapacity = ring.capacity
            if (ring.size == ringCapacity) {
                throw IllegalStateException("ring buffer is full")
            }
            ring.items[(ring.startIndex + ring.size) % ringCapacity] = item
            ring.size = ring.size + 1
            if (ring.size == ringCapacity) {
                if (ring.size < windowSize) {
                    // Grows by about half, capped at windowSize; for size 2000 the capacity goes
                    // 1024, 1537, 2000.
                    var newCapacity = ringCapacity + (ringCapacity shr 1) + 1
                    if (newCapacity > windowSize) {
                        newCapacity = windowSize
                    }
                    // A ring starting at index 0 is copied as is; otherwise toArray puts its items
                    // in order.
                    val items = if (ring.startIndex == 0) ring.items.copyOf(newCapacity) else ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    ring = CircularBuffer(ring.size, items)
                    continue
                }
                // With size 4 and step 1 this emits [1,2,3,4], then [2,3,4,5].
                collector.emit(ArrayList(ring))
                ring.removeFirst(windowStep)
            }
        }
        // Once the source ends, the remaining partial windows are emitted, each starting step
        // items after the last.
        while (ring.size > windowStep) {
            collector.emit(ArrayList(ring))
            ring.removeFirst(windowStep)
        }
        if (!ring.isEmpty()) {
            collector.emit(ring)
        }
        return Unit
    }
}
