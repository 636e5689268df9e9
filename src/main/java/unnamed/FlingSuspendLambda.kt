package unnamed

import kotlin.coroutines.Continuation
import unnamed.ScrollFloatRef as yz2
import unnamed.ScrollAnimations as el1
import unnamed.SemanticsScrollStep as zb1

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

// The names above, written from this block's calls: ScrollingLogic's semanticsScrollBy, which
// animates from 0 to the requested offset along the axis and scrolls by each frame's change,
// adding what was consumed to the running total (FlowUtils.pollValue runs it as PollStep).

/** The running total of a scroll animation (a FloatRef). */
class ScrollFloatRef {
    @JvmField
    var value = 0f
}

object ScrollAnimations {
    /** animate(0f, targetValue, spec (a spring when null)), calling [block] with each frame's value and velocity. */
    suspend fun e(
        targetValue: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>?,
        block: (Float, Float) -> Unit,
    ) {
        androidx.compose.animation.core.animate(0f, targetValue, 0f, spec ?: androidx.compose.animation.core.spring(), block)
    }
}

/**
 * Merged scroll-animation frame blocks, by kind. 18: semanticsScrollBy's frame: scrolls the
 * scope's logic by the change since the total (as a packed offset along the axis, reversed when
 * the axis is) and adds what was consumed to the total.
 */
class SemanticsScrollStep(
    private val total: unnamed.ScrollFloatRef,
    private val logic: t83,
    private val scope: r83,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(currentValue: Float, velocity: Float) {
        val delta = currentValue - total.value
        val scrollLogic = scope.a
        val consumed = logic.h(logic.f(scrollLogic.d(scrollLogic.k, logic.f(logic.i(delta)), 1)))
        total.value += consumed
    }
}
