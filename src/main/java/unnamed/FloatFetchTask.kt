/*
 * Animates a scroll of target through animateScrollToIndex with count and ratio on the first run
 * only; later runs just return Unit.
 */
package unnamed

class FloatFetchTask(
    private val target: SourceContext,
    private val count: Int,
    private val ratio: Float,
    private val mode: Byte
) {

    private var started: Boolean = false

    suspend fun run(): Any? {
        if (started) return Unit
        started = true
        MediaCardDrawing.animateScrollToIndex(target, count, ratio)
        return Unit
    }
}
