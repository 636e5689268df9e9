/*
 * Lets a coroutine block use a MeasureOwner's density conversions, and also serves as the
 * Continuation that delivers the block's result to resultContinuation. toPx, pxToDp and
 * pixelDensity compute from or return the owner's pixelDensity; the other conversions call the
 * owner's matching method. suspendWithState records a state and parks the caller in
 * pendingContinuation until something else resumes it. withTimeout starts a job on the owner's
 * node scope that fails that parked caller with AwaitTimeoutException once the delay ends. On
 * completion, resumeWith removes this object from the owner's handlers under the owner's lock and
 * then passes the result on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DelegatingDensity<R>(val owner: MeasureOwner, val resultContinuation: CancellableContinuation<R>) : DensityConverter, Continuation<R> {
    /**
     * Holds the most recently parked caller; both timeout paths resume it with
     * AwaitTimeoutException.
     */
    var pendingContinuation: CancellableContinuation<Any?>? = null
    val density = owner
    var state = SuspendState.Main

    override fun toPx(value: Float): Float = density.pixelDensity * value
    override fun toDp(value: Int): Float = density.toDp(value)
    override fun pxToDp(value: Float): Float = value / density.pixelDensity
    override fun spToPx(value: Long): Float = density.spToPx(value)
    override fun roundToPx(value: Float): Int = density.roundToPx(value)

    // Parks the caller until the owner resumes the pending continuation.
    suspend fun suspendWithState(newState: SuspendState): Any? = suspendCancellableCoroutine { continuation ->
        state = newState
        pendingContinuation = continuation
    }

    override val pixelDensity: Float
        get() = density.pixelDensity

    // Half of the amount by which the minimum touch target exceeds the node size on each axis,
    // packed as two floats.
    fun centeredOffset(): Long {
        val touchSize = owner.toSize(NodeUtils.requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize())
        val size = owner.size
        // The width comes from touchSize's high 32 bits read as a float and size's high 32 bits
        // read as an int; a 48 by 48 target on a 40 by 30 node gives 4 and 9, and a node larger
        // than the target gives 0.
        val cx = max(0f, Float.fromBits((touchSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val cy = max(0f, Float.fromBits((touchSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f

        return (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
    }

    fun getConfiguration(): ViewConfig = NodeUtils.requireLayoutNode(owner).viewConfiguration

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend DelegatingDensity<R>.() -> T): T {
        // A non-positive time fails the parked caller at once, yet the timer job is still started
        // and the block still runs.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWithException(AwaitTimeoutException(timeMillis))
        }
        val job = owner.nodeScope().launch {
            delay(timeMillis)
            pendingContinuation?.resumeWithException(AwaitTimeoutException(timeMillis))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally, whether block returns or throws, stops the timer from failing
            // a caller parked later.
            job.cancel(AwaitTimeoutCancelled)
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun toSize(value: Long): Long = density.toSize(value)

    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend DelegatingDensity<R>.() -> T): T? = try {
        withTimeout(timeMillis, block)
    } catch (e: AwaitTimeoutException) {
        null
    }

    override fun resumeWith(result: Result<R>) {
        // Removal happens under owner.lock and before resuming, so the owner's handlers no longer
        // hold this once the result is delivered.
        synchronized(owner.lock) { owner.handlers.remove(this) }
        resultContinuation.resumeWith(result)
    }

    override fun spToDp(value: Long): Float = density.spToDp(value)

    override val fontScale: Float
        get() = density.fontScale

    override fun pxToSp(value: Float): Long = density.pxToSp(value)
    override fun dpToSp(value: Float): Long = density.dpToSp(value)
    override fun toDpSize(value: Long): Long = density.toDpSize(value)
}
