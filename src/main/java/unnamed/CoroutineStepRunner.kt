package unnamed

class CoroutineStepRunner {
    @JvmField val steps: StepList = StepList(arrayOfNulls<Step>(16))

    suspend fun runSteps(rect: FloatRect) {
        // Iterate over the steps that were registered when the run started
        val items = this.steps.items
        val size = this.steps.size
        var i = 0
        while (i < size) {
            // Each step gets its own ScopeProvider built from the same rect.
            Closer.runStep(items[i] as Step, ScopeProvider(rect, 6))
            i += 1
        }
    }
}

/**
 * The bring-into-view requesters a runner holds (a MutableVector of nodes): [items] from 0 to
 * [size]; a node adds itself when attached and removes itself when detached.
 */
class StepList(initial: Array<out Any?>) {
    var items: Array<Any?> = arrayOfNulls<Any?>(initial.size).also { System.arraycopy(initial, 0, it, 0, initial.size) }
    var size = 0

    fun addListener(step: Any?) {
        if (size == items.size) {
            items = items.copyOf(size * 2)
        }
        items[size++] = step
    }

    fun removeListener(step: Any?) {
        val index = items.indexOf(step)
        if (index in 0 until size) {
            System.arraycopy(items, index + 1, items, index, size - index - 1)
            items[--size] = null
        }
    }
}

/** A bring-into-view requester node: asks its parents to bring the rect the provider gives into view. */
fun interface Step {
    fun bringIntoView(rect: () -> FloatRect?)
}

/** Kind 6 of the merged rect providers: gives the rect it was made with. */
fun ScopeProvider(rect: FloatRect, kind: Int): () -> FloatRect? = { rect }
