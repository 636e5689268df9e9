package unnamed

class ResumableTask(
    private val mode: Byte,
    private val block: Callback
) {
    /**
     * Mode 0 passes the block's result through; any other mode returns Unit.
     */
    suspend operator fun invoke(): Any? {
        return when (mode.toInt()) {
            0 -> block.execute()
            else -> {
                block.execute()
                Unit
            }
        }
    }
}
