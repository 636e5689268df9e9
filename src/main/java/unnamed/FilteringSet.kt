/*
 * Builds predicate-filtered views of sets without copying them. AllOfPredicate combines
 * predicates, and FilteringSet answers size, iteration and membership by consulting the underlying
 * set and predicate on each call. FilteringSortedSet adds sorted navigation, and its sub-views
 * stay filtered by the same predicate. Nothing is cached, so changes to the underlying set show
 * through on the next call.
 */
package unnamed

import java.util.SortedSet

/** Guava's Predicate under the name PlayerUtils.kt filters sets with. */
fun interface SetPredicate {
    fun apply(input: Any?): Boolean
}

/** Guava's Predicates.and: true when every component is, checked in order. */
class AllOfPredicate(@JvmField val components: List<SetPredicate>) : SetPredicate {
    override fun apply(input: Any?): Boolean {
        // Stops at the first rejecting component. An empty list accepts everything.
        for (component in components) {
            if (!component.apply(input)) {
                return false
            }
        }
        return true
    }
}

/** Guava's Sets.FilteredSet: a live view of the elements of [unfiltered] that [predicate] accepts. */
open class FilteringSet(@JvmField val unfiltered: Set<*>, @JvmField val predicate: SetPredicate) : java.util.AbstractSet<Any?>() {
    /**
     * Walks the whole underlying set on every call, costing one predicate call per element.
     */
    override val size: Int
        get() = unfiltered.count { predicate.apply(it) }

    override fun iterator(): MutableIterator<Any?> {
        val source = unfiltered.iterator()
        return object : MutableIterator<Any?> {
            private var nextValue: Any? = null
            private var ready = false

            override fun hasNext(): Boolean {
                // Looks ahead to the next accepted element and holds it while ready is true, so
                // repeated hasNext calls take nothing more from the source.
                while (!ready && source.hasNext()) {
                    val candidate = source.next()
                    if (predicate.apply(candidate)) {
                        nextValue = candidate
                        ready = true
                    }
                }
                return ready
            }

            override fun next(): Any? {
                if (!hasNext()) throw NoSuchElementException()
                ready = false
                return nextValue
            }

            override fun remove() = throw UnsupportedOperationException()
        }
    }

    /**
     * Membership in the underlying set is checked first, so the predicate only sees elements that
     * are actually present.
     */
    override fun contains(element: Any?): Boolean = unfiltered.contains(element) && predicate.apply(element)
}

/** Guava's Sets.FilteredSortedSet: the filtered view of a sorted set, itself sorted. */
class FilteringSortedSet(unfiltered: SortedSet<*>, predicate: SetPredicate) : FilteringSet(unfiltered, predicate), SortedSet<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val sorted: SortedSet<Any?> get() = unfiltered as SortedSet<Any?>

    override fun comparator(): Comparator<in Any?>? = sorted.comparator()

    override fun subSet(fromElement: Any?, toElement: Any?): SortedSet<Any?> = FilteringSortedSet(sorted.subSet(fromElement, toElement), predicate)

    override fun headSet(toElement: Any?): SortedSet<Any?> = FilteringSortedSet(sorted.headSet(toElement), predicate)

    override fun tailSet(fromElement: Any?): SortedSet<Any?> = FilteringSortedSet(sorted.tailSet(fromElement), predicate)

    /**
     * Throws NoSuchElementException when no element passes the predicate.
     */
    override fun first(): Any? = iterator().next()

    /**
     * Walks back from the largest element. With {1, 2, 3} and an even-only predicate, 3 fails,
     * headSet(3) leaves {1, 2}, and 2 is returned. If none passes, last() on the empty head set
     * throws NoSuchElementException.
     */
    override fun last(): Any? {
        var rest: SortedSet<Any?> = sorted
        while (true) {
            val candidate = rest.last()
            if (predicate.apply(candidate)) {
                return candidate
            }
            rest = rest.headSet(candidate)
        }
    }
}
