/*
 * Runs a suspending block, returning its result when mode is 0 and Unit for any other mode.
 */
package unnamed

class ResumableTask(
    private val mode: Byte,
    private val block: suspend () -> Any?
) {
    suspend operator fun invoke(): Any? {
        return when (mode.toInt()) {
            0 -> block()
            else -> {
                block()
                Unit
            }
        }
    }
}
