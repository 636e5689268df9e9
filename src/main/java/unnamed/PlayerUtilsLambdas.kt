package unnamed

import android.app.Activity
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The lambdas and small pieces PlayerUtils.kt's composables build: restart blocks (each calls its
 * composable again with the same arguments), effect blocks and content blocks. Byte kinds are kept
 * where the file passes them; each names which of the file's calls it stands for.
 */

private fun ui(composer: Composer): UiComposer = UiComposer.wrap(composer)

private fun flags(changed: Int): Int = ComposerUtils.updateChangedFlags(changed or 1)

/** A LaunchedEffect block: a suspend (CoroutineScope) -> Unit as the Function2 the runtime calls. */
abstract class EffectBlock : Function2<Any?, Continuation<Any?>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** StatusIndicator's restart (visible, image) and, kind 3, MediaSessionHost's (title, playing). */
class BoolRestartLambda private constructor(
    private val first: Any?,
    private val flag: Boolean,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(visible: Boolean, image: ComposableLambda, changed: Int) : this(image, visible, changed, 0)

    constructor(title: String, playing: Boolean, changed: Int, kind: Byte) : this(title, playing, changed, kind.toInt())

    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 3) {
            MediaSessionHost(first as String, flag, ui(composer), flags(changed))
        } else {
            StatusIndicator(flag, first as ComposableLambda, ui(composer), flags(changed))
        }
    }
}

/** ActivityHost's restart (kinds 21 and 22: the early return and the normal end). */
class IndexedRestartLambda(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ActivityHost(ui(composer), flags(changed))
    }
}

/** ViewFlagEffect's restart. */
class FlagGroupRestartLambda(private val changed: Int, private val defaults: Int, private val enabled: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ViewFlagEffect(flags(changed), defaults, ui(composer), enabled)
    }
}

/**
 * ActivityHost's effect (kind 17): while the host is in composition the activity's window shows
 * the content full screen (system bars hidden, shown again by a swipe); leaving restores the bars.
 */
class ActivityViewLambda(private val activity: Activity, private val view: View, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        return (scope as DisposableEffectScope).onDispose {
            if (Build.VERSION.SDK_INT >= 30) {
                window.insetsController?.show(WindowInsets.Type.systemBars())
            } else {
                @Suppress("DEPRECATION")
                view.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }
}

/** ViewFlagEffect's effect (kind 1): keeps the screen on while enabled; leaving clears it. */
class ViewFlagLambda(private val view: View, private val enabled: Boolean, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        view.keepScreenOn = enabled
        return (scope as DisposableEffectScope).onDispose { view.keepScreenOn = false }
    }
}

/** The particle draw callback is DispatchingFunction's kind 15 (clock, particles, flakes, glow). */
typealias ParticleDrawLambda = DispatchingFunction

/** rememberLazyListState(initialFirstVisibleItemIndex): a remembered SourceContext scrolled to the index. */
object ListStates {
    @JvmStatic
    fun remember(index: Int, composer: Composer, mask: Int): SourceContext {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = SourceContext()
            if (index > 0) state.scrollTo(index)
            composer.updateRememberedValue(state)
        }
        return state as SourceContext
    }
}

/**
 * LazyColumn / LazyRow as PlayerUtils.kt's TrackSelectorBox (vertical) and TrackPanel (horizontal)
 * call the shared lazy list: the column gets its vertical arrangement, the row its horizontal one.
 */
object LazyListImpl {
    @JvmStatic
    fun lazyList(
        modifier: Transform, state: SourceContext, padding: PaddingValues, vertical: Boolean, fling: FlingSpec?,
        scrollEnabled: Boolean, overscroll: OverscrollSpec?, horizontalAlignment: Any?, verticalArrangement: Any?,
        verticalAlignment: Any?, horizontalArrangement: Any?, content: Function1<*, *>, composer: Composer,
        changed: Int, changed1: Int, changed2: Int,
    ) {
        if (vertical) {
            LazyRow.lazyColumn(modifier, state, padding, verticalArrangement, horizontalAlignment, fling, false, overscroll, content, composer, changed, 0)
        } else {
            LazyRow.lazyRow(modifier, state, padding, horizontalArrangement, verticalAlignment, fling, false, overscroll, content, composer, changed, 0)
        }
    }
}

/** TrackSelectorBox's restart. */
class ColumnListRestartLambda(
    private val modifier: Transform, private val state: SourceContext, private val padding: PaddingValues,
    private val arrangement: LinearArrangement, private val alignment: BiasAlignment.Horizontal, private val fling: FlingSpec,
    private val scrollEnabled: Boolean, private val overscroll: OverscrollSpec, private val content: Function1<Any?, Any?>,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TrackSelectorBox(modifier, state, padding, arrangement, alignment, fling, scrollEnabled, overscroll, content, ui(composer), flags(changed), defaults)
    }
}

/** TrackPanel's restart. */
class RowListRestartLambda(
    private val modifier: Transform, private val state: SourceContext, private val padding: PaddingValues,
    private val arrangement: HorizontalArrangement, private val alignment: BiasAlignment.Vertical, private val fling: FlingSpec,
    private val scrollEnabled: Boolean, private val overscroll: OverscrollSpec, private val content: Function1<Any?, Any?>,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TrackPanel(modifier, state, padding, arrangement, alignment, fling, scrollEnabled, overscroll, content, ui(composer), flags(changed), defaults)
    }
}

/** MediaSessionHost's dispose (kind 4): the session is released when the host leaves composition. */
class SessionReleaseLambda(private val session: MediaSession?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose { session?.release() }
}

/** MediaSessionHost's update: the title goes into the session's metadata and playing into its playback state. */
class SessionUpdateBlock(
    private val session: MediaSession?, private val title: String, private val playing: Boolean, private val unused: Any?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val session = session ?: return
        session.setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title).build())
        val state = if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED
        session.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE)
                .setState(state, PlaybackState.PLAYBACK_POSITION_UNKNOWN, if (playing) 1f else 0f)
                .build()
        )
    }
}

/** QualityPicker's focus effect (kind 11): once the list has items, focus moves to it. */
class FocusLaunchBlock(
    private val items: List<*>, private val focus: FocusRequester, private val unused: Any?, private val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (items.isNotEmpty()) {
            requestWhenAttached(focus)
        }
    }
}

/** TrackAndSubtitleDialog's focus effect (kind 18): focus moves into the dialog when it opens. */
class RequestFocusBlock(private val focus: FocusRequester, private val unused: Any?, private val kind: Byte) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        requestWhenAttached(focus)
    }
}

/** requestFocus fails while the requester is not attached yet (first frame): it is retried on the next frames. */
private suspend fun requestWhenAttached(focus: FocusRequester) {
    for (attempt in 0 until 10) {
        if (runCatching { focus.requestFocus() }.getOrDefault(false)) return
        withFrameNanos { }
    }
}

/** The panels' key handler (kinds 1 QualityPicker, 2 TrackAndSubtitleDialog): Back closes the panel. */
class KeyHandlerLambda(private val onClose: Function0<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as KeyEventWrapper).nativeEvent
        if (key.keyCode == KeyEvent.KEYCODE_BACK || key.keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (key.action == KeyEvent.ACTION_UP) {
                onClose.invoke()
            }
            return true
        }
        return false
    }
}

/** QualityPicker's restart. */
class QualityRestartLambda(
    private val list: ArrayList<TrackOption>, private val loading: Boolean, private val onSelect: Function1<Any?, Any?>,
    private val onClose: Function0<Any?>, private val modifier: Transform, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        QualityPicker(list, loading, onSelect, onClose, modifier, ui(composer), flags(changed))
    }
}

/** TitledSection's button content (kind 10): the title as the button's text. */
class TextContentLambda(private val title: String, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            UiPrimitives.text(title, null, 0L, UiOps.sp(15), TextWeight.medium, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** TitledSection's restart (kind 4). */
class TextButtonRestartLambda(
    private val title: String, private val onClick: Function0<Any?>, private val changed: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TitledSection(title, onClick, ui(composer), flags(changed))
    }
}

/** The Row scope handed to row content (RowScopeInstance: weight and alignment are modifiers of their own here). */
object RowScopes {
    @JvmField
    val instance: Any = RowScopes
}

/** The device's performance tier as ProgressRing reads it: FeatureFlags.performanceTier (0 lite, 1 balanced, 2 full). */
object DeviceProfile {
    @JvmField
    val current: ChipState = FeatureFlags.performanceTier
}

/** The tier's value (ChipState.get). */
fun ChipState.level(): Int = get()

/**
 * ProgressRing's clock: the time since the effect started, in nanoseconds, written every frame.
 * With [throttled] (the lite tier's flag) it advances only about 30 times a second.
 */
class FrameTickBlock(private val throttled: Int, private val clock: TimestampState, private val unused: Any?) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        var start = -1L
        while (true) {
            withFrameNanos { now ->
                if (start < 0L) start = now
                clock.set(now - start)
            }
            if (throttled != 0) delay(33)
        }
    }
}

/** ProgressRing's layer (kind 8): the particles draw into a layer of their own, clipped to the canvas. */
class DrawLayerLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as LayerScope).clip = true
        return Unit
    }
}

/** ProgressRing's restart (kind 26). */
class ModifierRestartLambda(private val modifier: Transform, private val changed: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ProgressRing(modifier, ui(composer), flags(changed))
    }
}

/** DelayAdjuster's step buttons: kind 8 −1 s, 9 −0.1 s, 10 +0.1 s, 11 +1 s (the change in milliseconds). */
class OffsetStepLambda(private val onChange: Function1<Any?, Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onChange.invoke(
        when (kind.toInt()) {
            8 -> -1000L
            9 -> -100L
            10 -> 100L
            else -> 1000L
        }
    )
}

/** DelayAdjuster's Done button (kind 16). */
class DoneLambda(private val onDone: Function0<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onDone.invoke()
}

/** DelayAdjuster's restart. */
class DelayRestartLambda(
    private val value: Long, private val canEdit: Boolean, private val onChange: Function1<Any?, Any?>,
    private val onDone: Function0<Any?>, private val modifier: Transform, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DelayAdjuster(value, canEdit, onChange, onDone, modifier, ui(composer), flags(changed))
    }
}

/** Spacer(modifier). */
object LayoutHelpers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Transform) = ComposerUtils.spacer(composer, modifier)
}

/**
 * TrackSection's list: one focusable row per option (label, detail, a check on the selected one);
 * OK picks it. The first row takes the section's focus handle. Long lists scroll (lazy column).
 */
class TrackListContent(
    private val tracks: List<TrackOption>, private val onSelect: Function1<Any?, Any?>,
    private val focus: FocusRequester?, private val longList: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val content: Function1<Any?, Any?> = { scope ->
            (scope as SlotsHost).addEntry(tracks.size, null, null, composableLambdaInstance(-1158722950, true, TrackRow(tracks, onSelect, focus)))
            Unit
        }
        val height = if (longList) SizeModifiers.heightIn(ModifierRoot.instance, 0f, 360f) else ModifierRoot.instance
        LazyRow.lazyColumn(height, null, null, SpacedBy(4f, SpacingLambda(23.toByte())), null, null, false, null, content, composer, 0, 0)
    }
}

/** One option row of TrackListContent (a lazy item: scope, index, composer, changed). */
class TrackRow(
    private val tracks: List<TrackOption>, private val onSelect: Function1<Any?, Any?>, private val focus: FocusRequester?,
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val option = tracks[index]
        val text = if (option.detail != null) option.label + "  \u00b7  " + option.detail else option.label
        val mark = if (option.selected) "\u2713  " else "     "
        // The requester goes before the clickable: it asks the focus target that follows it.
        val base = if (index == 0 && focus != null) AsyncHelper.focusRequester(ModifierRoot.instance, focus) else ModifierRoot.instance
        val modifier = UiPrimitives.clickable(15, { onSelect.invoke(option) }, base, null, false)
        val color = if (option.selected) Palette.accent else UiColor.white
        UiPrimitives.text(mark + text, UiFactory.paddingSymmetric(modifier, 12f, 8f), color, UiOps.sp(16), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131056)
    }
}

/** TrackSection's restart. */
class SectionRestartLambda(
    private val title: String, private val tracks: List<TrackOption>, private val modifier: Transform,
    private val focus: FocusRequester?, private val onSelect: Function1<Any?, Any?>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TrackSection(title, tracks, modifier, focus, onSelect, ui(composer), flags(changed))
    }
}

/**
 * The dialog's subtitle timing row: the offset with the remote-key hint (the keys change it; the
 * dialog has no step buttons).
 */
class TimingContent(private val onChange: Function1<Any?, Any?>, private val offset: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        DelayAdjuster(offset, false, onChange, { Unit }, ModifierRoot.instance, ui(composer), 0)
    }
}

/** The audio list's pick (kind 4): the option goes to the dialog's audio callback. */
class TrackSelectLambda(private val onSelect: Function1<Any?, Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(option: Any?): Any? = onSelect.invoke(option)
}

/** TrackAndSubtitleDialog's restart. */
class DialogRestartLambda(
    private val audio: List<TrackOption>, private val subtitles: List<TrackOption>, private val onAudio: Function1<Any?, Any?>,
    private val onSubtitle: Function1<Any?, Any?>, private val onClose: Function0<Any?>, private val modifier: Transform,
    private val offset: Long?, private val onOffset: Function1<Any?, Any?>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TrackAndSubtitleDialog(audio, subtitles, onAudio, onSubtitle, onClose, modifier, offset, onOffset, ui(composer), flags(changed))
    }
}

/**
 * PlayerUtils.kt's content lambdas that ContentLambda's name stands for there: the content of
 * StatusIndicator's frame (one block), SubtitleTimingPanel's restart (kind 2) and LoadingSpinner's
 * restart (kind 3).
 */
class PlayerContentLambda(
    private val block: ComposableLambda, private val changed: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {
    constructor(block: ComposableLambda) : this(block, 0, 0.toByte())

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            2 -> SubtitleTimingPanel(block, ui(composer), flags(this.changed))
            3 -> LoadingSpinner(block, ui(composer), flags(this.changed))
            else -> block.render(composer, changed and 0xe)
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}

/** The frame StatusIndicator draws short content in: padded by [padding], at least [minSize] high. */
object SpinnerFrame {
    @JvmStatic
    fun show(padding: Float, minSize: Float, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1043200431)
        val modifier = UiFactory.paddingAll(SizeModifiers.heightIn(ModifierRoot.instance, minSize, Float.NaN), padding)
        val policy = ColumnPolicies.create(Arrangements.START, UiDefaults.alignStart, composer, 0)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeFactories.constructor) else composer.useNode()
        UiOps.set(UiDefaults.setMeasurePolicy, composer, policy)
        UiOps.set(UiDefaults.setModifier, composer, UiConversions.materialize(composer, modifier))
        content.render(composer, 6)
        composer.endNode()
        composer.endReplaceGroup()
    }
}

/** The scroll scope of suspendSolve (LazyListAnimateScrollScope): the list state it scrolls. */
class ScrollController(@JvmField val state: SourceContext) {
    /** Index of the last item the viewport shows. */
    fun lastVisibleIndex(): Int = state.layoutInfo().visibleItems.lastOrNull()?.index ?: state.firstIndex()

    /** Scrolls by delta pixels; returns what was consumed. */
    fun scrollBy(delta: Float): Float = state.scrollBy(delta)

    companion object {
        /** The pixels from the current scroll position to the start of item [index]. */
        @JvmStatic
        fun distanceToItem(controller: ScrollController, index: Int): Float =
            controller.state.startOf(index) - controller.state.getScrollOffset()
    }
}

/** Thrown out of a scroll step once the target item is in view: the rest is one last animation. */
class ItemFoundSignal(@JvmField val distance: Float, @JvmField val state: AnimState) : RuntimeException(null, null, false, false)

/**
 * One frame of suspendSolve's stepping animation: scrolls by the frame's delta; once the item is
 * visible it stops the stepping (ItemFoundSignal); a step that overshoots the item or exceeds
 * [maxLoops] snaps to it and ends.
 */
class ScrollStepBlock(
    private val controller: ScrollController, private val index: Int, private val target: Float, private val previous: FloatRef,
    private val keepGoing: BoolRef, private val forward: Boolean, private val threshold: Float, private val loops: IntRef,
    private val maxLoops: Int, private val path: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        if (!controller.isInRange(index)) {
            val delta = if (target > 0f) Math.min(target, scope.value - previous.value) else Math.max(target, scope.value - previous.value)
            val consumed = controller.scrollBy(delta)
            if (!controller.isInRange(index) && !isBeyondTarget(forward, controller, index)) {
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                    keepGoing.value = false
                    return
                }
                previous.value += delta
                if (if (forward) scope.value > threshold else scope.value < -threshold) {
                    scope.cancelAnimation()
                }
                if (loops.value >= maxLoops) {
                    controller.state.snapToIndex(index)
                    keepGoing.value = false
                    scope.cancelAnimation()
                    return
                }
            } else {
                previous.value += consumed
            }
        }
        if (isBeyondTarget(forward, controller, index)) {
            controller.state.snapToIndex(index)
            keepGoing.value = false
            scope.cancelAnimation()
            return
        }
        if (controller.isInRange(index)) {
            throw ItemFoundSignal(ScrollController.distanceToItem(controller, index), AnimUtils.copyValue(scope.toAnimationState(), 0f))
        }
    }
}

/** suspendSolve's last animation (kind 2): scrolls the remaining [distance] frame by frame. */
class FinalScrollBlock(
    private val distance: Float, private val previous: FloatRef, private val controller: ScrollController, private val kind: Byte,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val delta = scope.value - previous.value
        val consumed = controller.scrollBy(delta)
        previous.value += consumed
        if (Math.abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }
    }
}

/** AspectRatio's spec: width / height. */
class RatioSpec(@JvmField val ratio: Float)

/** The Vorbis comment header (VorbisUtil.CommentHeader): the comments, "KEY=value" each. */
class CommentHeader(@JvmField val comments: Array<String?>, @JvmField val length: Byte)

/** Guava's ImmutableSet under PlayerUtils.kt's name. */
typealias FrozenSet = Set<*>

/** Guava's Sets.union view: the elements of [first], then those of [second] not in [first]; reads go to both sets. */
class UnionView(private val first: Set<*>, private val second: Set<*>) : AbstractSet<Any?>() {
    override val size: Int get() = first.size + second.count { it !in first }

    override fun contains(element: Any?): Boolean = element in first || element in second

    override fun iterator(): Iterator<Any?> = (first.asSequence() + second.asSequence().filter { it !in first }).iterator()
}

/** Collection failures under PlayerUtils.kt's name. */
object ListErrors {
    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/** Kotlin's NoWhenBranchMatchedException, under PlayerUtils.kt's name. */
object WhenFailures {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** CanvasDrawScope: a draw scope over its own DrawContext ([params]), pointed at a bitmap while drawing into it. */
class CanvasScope : ContentDrawer() {
    @JvmField
    val params = DrawContext()

    override fun getDrawContext(): DrawContext = params
}

/** Density(1f): one pixel per dp (drawing into bitmaps in pixels). */
object Densities {
    @JvmStatic
    fun unit(): Density = UnitDensity
}

private object UnitDensity : Density {
    override fun getDensity(): Float = 1f

    override fun getFontScale(): Float = 1f
}

/** Canvas(ImageBitmap): the Android canvas drawing into the bitmap. */
object Canvases {
    @JvmStatic
    fun forBitmap(bitmap: BitmapImage): android.graphics.Canvas = android.graphics.Canvas(bitmap.bitmap)
}

/** DrawScope.drawCircle(brush, radius, center) and drawLine(color, start, end, width, cap) as ProgressRing calls them. */
object DrawOps {
    /** mask 120: alpha 1, fill, no colour filter, default blend mode. */
    @JvmStatic
    fun drawCircle(scope: ContentDrawer, brush: Brush2, radius: Float, center: Long, mask: Int) {
        val paint = Paint2()
        brush.applyTo(1f, scope.getSize(), paint)
        val x = Float.fromBits((center shr 32).toInt())
        val y = Float.fromBits((center and 0xffffffffL).toInt())
        scope.canvas.drawCircle(x, y, radius, paint.paint)
    }

    /** The line with the given width; mask bit 16 clear = a round cap given. */
    @JvmStatic
    fun drawLine(scope: ContentDrawer, color: Long, start: Long, end: Long, width: Float, mask: Int) =
        ContentDrawer.C(scope, color, start, end, width, mask)
}
