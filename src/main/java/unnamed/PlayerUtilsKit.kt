package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/*
 * PlayerUtils.kt's names for classes the tree has under other names, and the small pieces of
 * library code (Compose foundation, Guava, media3) its merged helpers use. Each alias points at the
 * one class that does the job.
 */

/** A coroutine context under the name getMonotonicFrameClock reads. */
typealias TaskContext = CoroutineContext

/** The served runtime's frame clock. */
typealias FrameClock = MonotonicFrameClock

/** CoroutineContext.get under PlayerUtils.kt's name. */
fun <E : CoroutineContext.Element> CoroutineContext.getElement(key: CoroutineContext.Key<E>): E? = get(key)

/** The process-wide instance slot PlayerUtils.kt keeps (written by nobody in this tree). */
typealias CachedInstance = Any

/** A child being measured (Compose's IntrinsicMeasurable) under PlayerUtils.kt's name. */
typealias MeasuredChild = IntrinsicMeasurable

/** IntrinsicMeasurable.parentData as PlayerUtils.kt calls it. */
fun IntrinsicMeasurable.parentData(): Any? = getParentData()

/** The lazy list state (SourceContext is the tree's LazyListState). */
typealias ListState = SourceContext

/** LazyListState.firstVisibleItemIndex. */
fun SourceContext.firstIndex(): Int = firstVisibleIndex()

/** LazyListState.firstVisibleItemScrollOffset. */
fun SourceContext.firstOffset(): Int = getMax()

/** LazyListState.scrollToItem(index) without animation. */
fun SourceContext.snapToIndex(index: Int) = scrollTo(index)

/** Alignment.Horizontal (HorizontalAlign = BiasAlignment.Horizontal). */
typealias HorizontalAlign = BiasAlignment.Horizontal

/** Compose's LayoutDirection (LayoutDir = LayoutDirection). */
typealias LayoutDir = LayoutDirection

/** The player (media3 Player; the stand-in zu0 is the one implementation). */
typealias PlayerLike = androidx.media3.common.Player

/** The player's implementation (PlayerImpl = zu0). */
typealias PlayerImpl = zu0

/** Button shapes (ButtonShapes = ShapeSet, five shapes). */
typealias ButtonShapes = ShapeSet

/** A composer's restart scope as UiComposer.endRestartGroup gives it. */
typealias RestartScope = CommandKey

/** A snapshot long state (the particle clock: TimestampState). */
typealias LongState = TimestampState

/** A composable block rendered with a composer (the served ComposableLambda's invoke). */
fun ComposableLambda.render(composer: Composer, changed: Int): Any? = invoke(composer, changed)

/** A composable block rendered in a Row/Column scope. */
fun ComposableLambda.renderIn(scope: Any?, composer: Composer, changed: Int): Any? = invoke(scope, composer, changed)

/** Path access under PlayerUtils.kt's names (LayoutSource is the tree's Compose Path). */
val LayoutSource.path: android.graphics.Path get() = internalPath

fun LayoutSource.quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadraticTo(x1, y1, x2, y2)

/** A captured local under the name `value` (ObjRef = Ref.ObjectRef). */
var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(v) {
        element = v
    }

/** AnimationState's converter under PlayerUtils.kt's name. */
val <T, V : AnimationVector> AnimationState<T, V>.converter: TwoWayConverter<T, V> get() = typeConverter

val <T, V : AnimationVector> TwoWayConverter<T, V>.fromVector: (V) -> T get() = convertFromVector

/** A captured boolean the scroll steps read and clear. */
class BoolRef {
    @JvmField
    var value: Boolean = false
}

/** A captured counter (the scroll's loop count). */
class IntRef {
    @JvmField
    var value: Int = 0
}

/** A captured float (the animation value already applied). */
class FloatRef {
    @JvmField
    var value: Float = 0f
}

/** Alignment.Vertical / Arrangement names PlayerUtils.kt reads from `Arrangements` (Top, SpaceBetween). */
object PlayerArrangements {
    @JvmField
    val top: LinearArrangement = Arrangements.START

    @JvmField
    val spaceBetween: LinearArrangement = SpaceBetween
}

/** Arrangement.SpaceBetween: the free space goes evenly between the children, none before the first or after the last. */
object SpaceBetween : LinearArrangement {
    override fun arrange(density: PixelDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (layoutDirection == LayoutDirection.Rtl) {
            val reversed = sizes.reversedArray()
            val positions = IntArray(sizes.size)
            arrangeLtr(density, totalSize, reversed, positions)
            for (i in sizes.indices) {
                outPositions[i] = positions[sizes.size - 1 - i]
            }
        } else {
            arrangeLtr(density, totalSize, sizes, outPositions)
        }
    }

    override fun arrangeLtr(density: PixelDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val used = sizes.sum()
        val gap = if (sizes.size > 1) (totalSize - used).toFloat() / (sizes.size - 1) else 0f
        var x = 0f
        for (i in sizes.indices) {
            outPositions[i] = Math.round(x)
            x += sizes[i] + gap
        }
    }

    override fun toString() = "Arrangement#SpaceBetween"
}

/** Shapes under PlayerUtils.kt's names: rounded(dp) = RoundedCornerShape(dp), roundedFull() = the pill (50 %). */
object PlayerShapes {
    @JvmStatic
    fun rounded(dp: Float): CornerShape = Shapes.rounded(dp)

    @JvmStatic
    fun roundedFull(): CornerShape = Shapes.pill()
}

/** RectangleShape under PlayerUtils.kt's name. */
object PlayerBasicShapes {
    @JvmField
    val rectangle: ClipShape = BasicShapes.RECTANGLE
}

/** Compose's FlingBehavior. The tree's lazy lists scroll by D-pad focus (LazyRowState.bringIntoView), so no fling runs. */
interface FlingSpec

/** Compose's OverscrollEffect; the tree's lazy lists draw no overscroll. */
interface OverscrollSpec

/** ScrollableDefaults.flingBehavior(): the one default behaviour (see FlingSpec). */
object DefaultFling : FlingSpec

/** rememberOverscrollEffect(): the one default effect (see OverscrollSpec). */
object OverscrollSupport : OverscrollSpec {
    @JvmStatic
    fun remember(composer: androidx.compose.runtime.Composer): OverscrollSpec = this
}
