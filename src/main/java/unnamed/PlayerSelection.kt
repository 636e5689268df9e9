package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/*
 * Compose foundation's text-selection handle pieces that PlayerUtils.kt's SelectableTrack and
 * isPointInBounds use (TextFieldSelectionManager, its layout state, MultiParagraph lookups, the
 * handle drawing). Laid-out text is the tree's TextLayout (an Android Layout).
 */

/** ResolvedTextDirection: which way the handle points. */
enum class HandleDirection { Ltr, Rtl }

/** A text value and its selection (TextFieldValue): selection packs start high and end low (TextRange). */
class SelectionText(@JvmField val text: InputText, @JvmField val selection: Long)

/** The text of a layout input (AnnotatedString's text). */
class InputText(@JvmField val value: String) {
    val length: Int get() = value.length
}

/** TextRange helpers. */
object TextRanges {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    @JvmStatic
    fun of(start: Int, end: Int): Long = packInts(start, end)
}

/** A paragraph's place in a MultiParagraph: its layout and its first line among all lines. */
class ParagraphInfo(
    @JvmField val paragraph: TextLayout, @JvmField val startIndex: Int, @JvmField val endIndex: Int,
    @JvmField val startLine: Int, @JvmField val endLine: Int,
)

/** The height of one line of an Android layout. */
fun android.text.Layout.lineHeight(line: Int): Float = (getLineBottom(line) - getLineTop(line)).toFloat()

/** MultiParagraph: the paragraphs of a text laid out one under another, with lines counted across all. */
class Paragraphs(@JvmField val paragraphInfos: List<ParagraphInfo>, @JvmField val maxLines: Int) {
    val lineCount: Int get() = paragraphInfos.lastOrNull()?.endLine ?: 0

    fun lineForOffset(offset: Int): Int {
        val info = paragraphInfos.lastOrNull { it.startIndex <= offset } ?: return 0
        return info.startLine + info.paragraph.lineForOffset(Math.min(offset, info.endIndex) - info.startIndex)
    }

    fun lineEnd(line: Int, visibleEnd: Boolean): Int {
        checkLine(line)
        val info = paragraphInfos[ParagraphLookup.find(line, paragraphInfos)]
        return info.startIndex + info.paragraph.lineEnd(line - info.startLine, visibleEnd)
    }

    fun checkLine(line: Int) {
        require(line in 0 until lineCount) { "lineIndex($line) is out of bounds [0, $lineCount)" }
    }
}

/** findParagraphByLineIndex: the paragraph holding [line] (binary search over the line ranges). */
object ParagraphLookup {
    @JvmStatic
    fun find(line: Int, infos: List<ParagraphInfo>): Int {
        var low = 0
        var high = infos.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val info = infos[mid]
            when {
                line < info.startLine -> high = mid - 1
                line >= info.endLine -> low = mid + 1
                else -> return mid
            }
        }
        return Math.max(0, Math.min(low, infos.size - 1))
    }
}

/** TextLayoutInput: the text that was laid out. */
class LayoutInput(@JvmField val text: InputText)

/** TextLayoutResult: the input and its paragraphs. */
class TextResult(@JvmField val input: LayoutInput, @JvmField val paragraphs: Paragraphs)

/** TextLayoutResultProxy: the last layout result of a text field. */
class LayoutResultHolder(@JvmField val result: TextResult)

/** LegacyTextFieldState's layout side: where the text sits (coordinates) and its last layout. */
class SelectionLayoutState {
    @JvmField
    var coordinatesValue: Rect2? = null

    @JvmField
    var resultValue: LayoutResultHolder? = null

    fun coordinates(): Rect2? = coordinatesValue

    fun layoutResult(): LayoutResultHolder? = resultValue
}

/**
 * TextFieldSelectionManager as SelectableTrack and isPointInBounds read it: the value with its
 * selection, the layout state, and where a selection handle sits (packed x high, y low).
 */
class SelectionManager {
    @JvmField
    var layoutState: SelectionLayoutState? = null

    @JvmField
    var value: SelectionText = SelectionText(InputText(""), 0L)

    fun textValue(): SelectionText = value

    /** The handle under the start (isStart) or end offset: the offset's horizontal position on its line's bottom. */
    fun handlePosition(isStart: Boolean): Long {
        val offset = (if (isStart) value.selection shr 32 else value.selection and 0xffffffffL).toInt()
        val result = layoutState?.layoutResult()?.result ?: return 0L
        val infos = result.paragraphs.paragraphInfos
        if (infos.isEmpty()) return 0L
        val info = infos.lastOrNull { it.startIndex <= offset } ?: infos[0]
        val layout = info.paragraph.layout
        val local = Math.min(Math.max(offset - info.startIndex, 0), layout.text.length)
        val line = layout.getLineForOffset(local)
        var top = 0f
        for (i in 0 until infos.indexOf(info)) {
            top += infos[i].paragraph.layout.height
        }
        return packFloats(layout.getPrimaryHorizontal(local), top + layout.getLineBottom(line))
    }
}

private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Where a handle is drawn (OffsetProvider.provide: packed x high, y low). */
fun interface OffsetProvider {
    fun provide(): Long
}

/** The handle's position from the manager. */
class HandlePositionProvider(private val manager: SelectionManager, private val isStart: Boolean) : OffsetProvider {
    override fun provide(): Long = manager.handlePosition(isStart)
}

/** A drag on a selection handle (TextDragObserver). */
interface DragObserver {
    fun onStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onStop()
}

/**
 * The handle's drag observer: a drag moves the handle's end of the selection to the text offset
 * under the dragged point.
 */
class HandleDragObserver(private val manager: SelectionManager, private val isStart: Boolean) : DragObserver {
    private var point = 0L

    override fun onStart(startPoint: Long) {
        point = manager.handlePosition(isStart)
    }

    override fun onDrag(delta: Long) {
        point = packFloats(
            Float.fromBits((point shr 32).toInt()) + Float.fromBits((delta shr 32).toInt()),
            Float.fromBits((point and 0xffffffffL).toInt()) + Float.fromBits((delta and 0xffffffffL).toInt())
        )
        val result = manager.layoutState?.layoutResult()?.result ?: return
        val infos = result.paragraphs.paragraphInfos
        if (infos.isEmpty()) return
        val y = Float.fromBits((point and 0xffffffffL).toInt())
        var top = 0f
        var index = 0
        while (index < infos.size - 1 && y >= top + infos[index].paragraph.layout.height) {
            top += infos[index].paragraph.layout.height
            index++
        }
        val info = infos[index]
        val offset = info.startIndex +
            info.paragraph.offsetForPosition(packFloats(Float.fromBits((point shr 32).toInt()), y - top))
        val selection = manager.value.selection
        val start = if (isStart) offset else (selection shr 32).toInt()
        val end = if (isStart) (selection and 0xffffffffL).toInt() else offset
        manager.value = SelectionText(manager.value.text, TextRanges.of(start, end))
    }

    override fun onStop() {
    }
}

/**
 * The handle's pointer input (kind 7). This tree dispatches no pointer input to layout nodes (a TV
 * app driven by D-pad keys; no gesture detectors), so the handler has no events to
 * read and returns at once.
 */
class PointerHandlerLambda(private val observer: DragObserver, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
    }
}

/** Modifier.pointerInput(key, handler): with no pointer dispatch in this tree (see PointerHandlerLambda) the modifier is unchanged. */
object PointerModifiers {
    @JvmStatic
    fun pointerInput(modifier: Transform, key: Any?, handler: PointerInputEventHandler): Transform = modifier
}

/**
 * SelectionHandle: a 25 dp accent teardrop whose point sits on the handle position (left of it for
 * a start handle in left-to-right text, right of it otherwise).
 */
object HandleRenderer {
    @JvmStatic
    fun render(
        provider: OffsetProvider, isStart: Boolean, direction: HandleDirection, collapsed: Boolean, size: Long,
        lineHeight: Float, modifier: Transform, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(-1361207599)
        val position = provider.provide()
        val pointsLeft = (isStart && direction == HandleDirection.Ltr) || (!isStart && direction == HandleDirection.Rtl)
        val side = 25f
        val x = Float.fromBits((position shr 32).toInt()) - if (pointsLeft && !collapsed) side else if (collapsed) side / 2 else 0f
        val y = Float.fromBits((position and 0xffffffffL).toInt())
        val placed = SizeModifiers.size(modifier.andThen(OffsetModifier(x, y)), side, side)
        val draw: (Any?) -> Any? = { scope ->
            val drawer = scope as ContentDrawer
            val w = Float.fromBits((drawer.getSize() shr 32).toInt())
            val radius = w / 2f
            val center = packFloats(radius, radius)
            ContentDrawer.drawCircle(drawer, Palette.accent, radius, center, 1f, null as Any?, 24)
            val corner = if (collapsed) 0L else packFloats(if (pointsLeft) radius else 0f, 0f)
            ContentDrawer.drawColorRect(drawer, Palette.accent, corner, packFloats(radius, radius), 0, 0)
            Unit
        }
        UiPrimitives.canvas(0, draw, composer, placed)
        composer.endReplaceGroup()
    }
}

/** SelectableTrack's restart (kind 2). */
class HandleRestartLambda(
    private val kind: Byte, private val changed: Int, private val direction: HandleDirection,
    private val manager: SelectionManager, private val isStart: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SelectableTrack(isStart, direction, manager, UiComposer.wrap(composer), ComposerUtils.updateChangedFlags(changed or 1))
    }
}
