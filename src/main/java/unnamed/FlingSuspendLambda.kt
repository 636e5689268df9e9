package unnamed

import kotlin.coroutines.Continuation

class FlingSuspendLambda(
    ownerState: t83,
    initialVelocity: Long,
    animBlock: yz2,
    completion: Continuation<Any?>?
) : suspend (r83) -> Any? {
    private val ownerState: t83 = ownerState
    private val initialVelocity: Long = initialVelocity
    private val animBlock: yz2 = animBlock

    /**
     * The velocity goes through ownerState.h first, and the animation is started with that result
     * rather than the raw value.
     */
    override suspend fun invoke(scope: r83): Any? {
        val adjusted = ownerState.h(initialVelocity)
        el1.e(adjusted, null, zb1(animBlock, ownerState, scope, 18))
        return Unit
    }
}
