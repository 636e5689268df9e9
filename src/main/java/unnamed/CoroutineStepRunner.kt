package unnamed

class CoroutineStepRunner {
    val steps: StepList = StepList(arrayOfNulls<Step>(16))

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
