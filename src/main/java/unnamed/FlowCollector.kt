/*
 * Loops without returning, collecting from the scope and passing the collector whether
 * TrackLists.matches fails.
 */
package unnamed

class FlowCollector(
    private val collector: StateActionFunction
) {

    suspend fun run(flow: PointerEventScope) {

        while (true) {

            val items = flow.collect(SuspendState.Initial)

            val changed = TrackLists.matches(items)
            collector.invoke(!changed)
        }
    }
}
