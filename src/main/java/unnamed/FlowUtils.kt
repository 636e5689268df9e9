package unnamed

object FlowUtils {
    val flowFactory = EmptyResult()
    val tickerFactory = FailureFlag(2.toByte())
    val channelFactory = EmbeddedFactory()

    fun createFlow(source: LazyFlagWrapper, orientation: dh2, isEnabled: Boolean, isVisible: Boolean): Transform {
        return FlingBox(source, orientation, isEnabled, isVisible)
    }

    suspend fun pollValue(scope: t83, interval: Long): Any? {
        // The holder given to PollStep is the one whose value is read next.
        val holder = LongHolder()
        scope.g(c92.Default, PollStep(scope, interval, holder, null))
        return ColorValue(scope.i(holder.value))
    }
}
