package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The unit conversions of a pointer-input handler's scope (Compose's Density as the handler
 * coroutine forwards it): dp, sp and px values and packed sizes.
 */
interface DensityConverter {
    val pixelDensity: Float
    val fontScale: Float

    /** dp to px. */
    fun toPx(value: Float): Float

    /** px to dp. */
    fun toDp(value: Int): Float

    fun pxToDp(value: Float): Float

    /** sp (a TextUnit) to px. */
    fun spToPx(value: Long): Float

    /** dp to whole px. */
    fun roundToPx(value: Float): Int

    /** A DpSize to a px Size (packed floats). */
    fun toSize(value: Long): Long

    fun spToDp(value: Long): Float

    fun pxToSp(value: Float): Long

    fun dpToSp(value: Float): Long

    /** A px Size to a DpSize. */
    fun toDpSize(value: Long): Long
}

/**
 * A pointer-input modifier node (Compose's SuspendingPointerInputModifierNode) as its handler
 * coroutines ([DelegatingDensity]) use it: the density of its layout node, its size in px (packed
 * ints), the handlers waiting for events (guarded by [lock]) and the scope they run in.
 */
open class MeasureOwner : ModifierNode(), DensityConverter {
    val lock = Any()
    val handlers = mutableListOf<DelegatingDensity<*>>()
    var size: Long = 0L

    fun nodeScope(): CoroutineScope = coroutineScope

    private val ownerDensity: Density?
        get() = layoutNode?.z?.density

    override val pixelDensity: Float
        get() = ownerDensity?.density ?: 1f
    override val fontScale: Float
        get() = ownerDensity?.fontScale ?: 1f

    override fun toPx(value: Float): Float = value * pixelDensity
    override fun toDp(value: Int): Float = value / pixelDensity
    override fun pxToDp(value: Float): Float = value / pixelDensity
    override fun spToPx(value: Long): Float = spToDp(value) * pixelDensity
    override fun roundToPx(value: Float): Int = toPx(value).let { if (it.isInfinite()) Int.MAX_VALUE else Math.round(it) }
    override fun toSize(value: Long): Long =
        DensityScale.packFloats(toPx(Float.fromBits((value shr 32).toInt())), toPx(Float.fromBits(value.toInt())))
    override fun spToDp(value: Long): Float {
        check(TextUnit.getUnitType(value) == 4294967296L) { "Only Sp can convert to Px" }
        return TextUnit.getRawValue(value) * fontScale
    }
    override fun pxToSp(value: Float): Long = dpToSp(pxToDp(value))
    override fun dpToSp(value: Float): Long = TextUnitKt.pack(value / fontScale, 4294967296L)
    override fun toDpSize(value: Long): Long =
        DensityScale.packFloats(pxToDp(Float.fromBits((value shr 32).toInt())), pxToDp(Float.fromBits(value.toInt())))
}

/** A pointer handler's wait ran out ([DelegatingDensity.withTimeout]). */
class AwaitTimeoutException(val timeMillis: Long) : CancellationException("Timed out waiting for $timeMillis ms")

/** Cancels a handler's timeout timer once its block is done. */
object AwaitTimeoutCancelled : CancellationException("Pointer input timeout cancelled")

/** The pointer [pointerId] is not pressed in [event] (gone or up). */
fun isPointerUp(event: androidx.compose.ui.input.pointer.PointerEvent, pointerId: Long): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true
