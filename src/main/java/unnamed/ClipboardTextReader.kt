/*
 * Moves text between a system clipboard and a selection-aware text value, with a single byte
 * choosing the direction. One path reads the primary clip's first item and rebuilds its styling
 * from base64-encoded parcel annotations into span ranges. It then splices that text between the
 * text before and after the current selection, leaving a collapsed cursor after the inserted text.
 * The other path waits for a selection and hands a non-empty selected string to the presenter's
 * paste call on the presenter's clipboardManager context. Both paths return quietly when an object
 * they need is absent.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import java.util.ArrayList
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the direction byte and the controller; every read and write goes through
 * SelectionController.
 */
internal class ClipboardTextReader(
    private val kind: Byte,
    private val clipboard: SelectionController
) {
    suspend fun run() {
        // A kind of 0 takes the readPaste path; every other value, negative bytes included, takes
        // readCopy.
        if (kind.toInt() == 0) readPaste() else readCopy()
    }

    suspend fun readCopy() {
        // Returns without effect when no platform clipboard is attached or it has no primary clip;
        // the cast to SystemClipboard throws for any other clipboard type.
        val clip = clipboard.platformClipboard ?: return
        val primaryClip: ClipData? = (clip as SystemClipboard).host.androidClipboard().primaryClip
        val result = if (primaryClip != null) ClipContent(primaryClip) else null
        val clipData = result ?: return
        // Only the first item of the clip is read; further items are ignored.
        val clipItem = clipData.clipData.getItemAt(0)
        val str = clipItem?.text
        val text = if (str == null) {
            null
        } else if (str !is Spanned) {
            AnnotatedText(str.toString())
        } else {
            // Only Annotation spans whose key matches the style key are decoded; each yields one
            // SpanRange over the same start and end offsets, with attributes it does not carry
            // left unspecified or null.
            val spans = str.getSpans(0, str.length, Annotation::class.java)
            val ranges = ArrayList<SpanRange>()
            for (annotation in spans) {
                if (annotation.key == "androidx.compose.text.SpanStyle") {
                    val spanStart = str.getSpanStart(annotation)
                    val spanEnd = str.getSpanEnd(annotation)
                    // Flag 0 is Base64.DEFAULT; a malformed value makes decode throw, which ends
                    // readCopy.
                    val bytes = Base64.decode(annotation.value, 0)
                    var color = ColorValues.unspecified
                    var fontSize = TextUnits.unspecified
                    var letterSpacing = fontSize
                    var background = color
                    var fontWeight: WeightSpec? = null
                    var fontStyle: SlantSpec? = null
                    var fontSynthesis: SynthesisSpec? = null
                    var fontFeatureSettings: String? = null
                    var baselineShift: BaselineOffset? = null
                    var geometricTransform: GlyphTransform? = null
                    var decoration: DecorationMask? = null
                    var shadow: ShadowSpec? = null
                    // The parcel is recycled in the finally block, so an obtained parcel is
                    // returned to the pool even when a read throws.
                    val parcel = Parcel.obtain()
                    try {
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)
                    // Each entry is a tag byte followed by its payload; a truncated payload ends decoding
                    loop@ while (parcel.dataAvail() > 1) {
                        // The loop continues only while two or more bytes remain, so a lone
                        // trailing byte is not read as a tag; an unknown tag consumes only its own
                        // byte and the next byte is read as a tag.
                        when (parcel.readByte().toInt()) {
                            1 -> {
                                // Each length check counts only the payload still unread after the
                                // tag byte, for example 8 bytes for a long.
                                if (parcel.dataAvail() < 8) break@loop
                                color = parcel.readLong()
                                // Shift color space ids from 16 upwards by one
                                val colorSpace = color and 0x3fL
                                if (colorSpace >= 16L) {
                                    color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                            }
                            2 -> {
                                if (parcel.dataAvail() < 5) break@loop
                                // Unit byte 1 or 2 selects a packed unit type; any other byte
                                // gives type 0, and then the float is not read.
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                // The float value is only present for a specified unit type
                                fontSize = if (UnitTypes.sameType(unitType, 0L)) {
                                    TextUnits.unspecified
                                } else {
                                    UnitPacking.pack(parcel.readFloat(), unitType)
                                }
                            }
                            3 -> {
                                if (parcel.dataAvail() < 4) break@loop
                                fontWeight = WeightSpec(parcel.readInt())
                            }
                            4 -> {
                                if (parcel.dataAvail() < 1) break@loop
                                fontStyle = SlantSpec(if (parcel.readByte().toInt() == 1) 1 else 0)
                            }
                            5 -> {
                                if (parcel.dataAvail() < 1) break@loop
                                // Traced mapping: byte 1 gives 65535, 3 gives 2, 2 gives 1,
                                // anything else 0.
                                val synthesis = when (parcel.readByte().toInt()) {
                                    1 -> 65535
                                    3 -> 2
                                    2 -> 1
                                    else -> 0
                                }
                                fontSynthesis = SynthesisSpec(synthesis)
                            }
                            6 -> {
                                // No length check precedes this; readString reads a
                                // length-prefixed string and may return null.
                                fontFeatureSettings = parcel.readString()
                            }
                            7 -> {
                                if (parcel.dataAvail() < 5) break@loop
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                // Same unit decoding as font size, stored as letter spacing.
                                letterSpacing = if (UnitTypes.sameType(unitType, 0L)) {
                                    TextUnits.unspecified
                                } else {
                                    UnitPacking.pack(parcel.readFloat(), unitType)
                                }
                            }
                            8 -> {
                                if (parcel.dataAvail() < 4) break@loop
                                baselineShift = BaselineOffset(parcel.readFloat())
                            }
                            9 -> {
                                if (parcel.dataAvail() < 8) break@loop
                                val scaleX = parcel.readFloat()
                                val skewX = parcel.readFloat()
                                geometricTransform = GlyphTransform(scaleX, skewX)
                            }
                            10 -> {
                                if (parcel.dataAvail() < 8) break@loop
                                background = parcel.readLong()
                                // Same color-space adjustment as the foreground color: low six
                                // bits of 17 become 18, while 15 stays 15.
                                val colorSpace = background and 0x3fL
                                if (colorSpace >= 16L) {
                                    background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                            }
                            11 -> {
                                if (parcel.dataAvail() < 4) break@loop
                                val mask = parcel.readInt()
                                val hasLineThrough = (mask and 2) != 0
                                val hasUnderline = (mask and 1) != 0
                                // A mask of 3 yields a combined mask from both decorations' bits;
                                // 2 yields line-through, 1 underline, 0 none; bits above the low
                                // two are dropped.
                                decoration = if (hasLineThrough && hasUnderline) {
                                    val decorations = listOf(DecorationMask.lineThrough, DecorationMask.underline)
                                    var combined = 0
                                    for (item in decorations) {
                                        combined = combined or item.bits
                                    }
                                    DecorationMask(combined)
                                } else if (hasLineThrough) {
                                    DecorationMask.lineThrough
                                } else if (hasUnderline) {
                                    DecorationMask.underline
                                } else {
                                    DecorationMask.none
                                }
                            }
                            12 -> {
                                // Twenty bytes cover the long color plus three floats.
                                if (parcel.dataAvail() < 20) break@loop
                                var shadowColor = parcel.readLong()
                                val colorSpace = shadowColor and 0x3fL
                                if (colorSpace >= 16L) {
                                    shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                                }
                                val offsetX = parcel.readFloat()
                                val offsetY = parcel.readFloat()
                                // Both offset floats packed into one long
                                val offset = (offsetX.toRawBits().toLong() shl 32) or
                                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                                val blurRadius = parcel.readFloat()
                                // The shadow gets the adjusted color, the packed offset with X in
                                // the high 32 bits and Y in the low 32 bits, and the blur radius.
                                shadow = ShadowSpec(shadowColor, offset, blurRadius)
                            }
                            else -> {}
                        }
                    }
                    } finally {
                        parcel.recycle()
                    }
                    // Two positions are passed as null, so those attributes are never set from
                    // clipboard data.
                    val style = SpanAttributes(
                        color,
                        fontSize,
                        fontWeight,
                        fontStyle,
                        fontSynthesis,
                        null,
                        fontFeatureSettings,
                        letterSpacing,
                        baselineShift,
                        geometricTransform,
                        null,
                        background,
                        decoration,
                        shadow
                    )
                    ranges.add(SpanRange(spanStart, spanEnd, style))
                }
            }
            // When no annotation matched, the span list is null rather than empty.
            AnnotatedText(if (ranges.isEmpty()) null else ranges, str.toString())
        }
        if (text != null) {
            // Only non-null text reaches the splice step; a clip item without text does nothing.
            finishCopy(text)
        }
    }

    /**
     * Does nothing without a selection; otherwise concatenates the text before the selection, the
     * copied text with its spans, and the text after, then reports the merged value with a
     * collapsed range. Example: start 5 and copied text "abc" put the cursor at 8.
     */
    private fun finishCopy(copiedAnnotated: AnnotatedText) {
        if (clipboard.hasSelection()) {
            val before = SelectionText.textBefore(clipboard.value(), clipboard.value().annotated.text.length)
            val headBuilder = TextBuilder(before)
            headBuilder.append(copiedAnnotated)
            val head = headBuilder.build()
            val after = SelectionText.textAfter(clipboard.value(), clipboard.value().annotated.text.length)
            val fullBuilder = TextBuilder(head)
            fullBuilder.append(after)
            val merged = fullBuilder.build()
            // The start comes from uu3.f applied to the current selection; the cursor lands that
            // many characters plus the inserted length into the merged text.
            val start = uu3.f(clipboard.value().selection)
            val end = copiedAnnotated.text.length + start
            // The new value is reported through the callback before the selection type is reset
            // and the state is re-enabled.
            clipboard.callback.onHit(SelectionController.createValue(merged, TextRanges.of(end, end)))
            clipboard.setSelectionType(SelectionType.None)
            clipboard.state.isEnabled = true
        }
    }

    /**
     * Suspends until a selection is available, then pastes only when its string is non-empty and
     * uu3.c is false for the origin; a missing selection or presenter ends the call.
     */
    suspend fun readPaste() {
        clipboard.awaitSelection()
        val result = clipboard.currentSelection() ?: return
        val sel = result
        val selection = sel.first as String
        // The casts assume the pair holds a String and a uu3; any other type throws
        // ClassCastException.
        val origin = (sel.second as uu3).a
        val presenter = clipboard.presenter ?: return
        val callback = presenter as SelectionPresenter
        if (selection.isNotEmpty() && !uu3.c(origin)) {
            val pasteAction = { callback.paste(origin, null, selection) }
            // The paste runs on the presenter's clipboardManager coroutine context, and this call
            // suspends until it finishes.
            withContext(callback.clipboardManager) { pasteAction() }
        }
    }
}
