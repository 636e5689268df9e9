/*
 * Builds the audio, subtitle and quality pickers of a media player screen, along with the helpers
 * behind them. buildTrackOptions turns the player's current track groups into merged TrackOption
 * lists. TrackAndSubtitleDialog and QualityPicker show those lists through TrackSection, and
 * selectTrack writes a choice back as a selection override or disables the track type. Alongside
 * sit Vorbis comment and packet parsers, a path-command replayer that hands arcs to addArcToPath1,
 * max-heap, bit and set helpers, font temp-file copying and a snowfall canvas. The UI functions
 * other than DelayButton and the three forwarding wrappers open with startRestartGroup and close
 * with endRestartGroup, then store a block that re-invokes them with the same arguments.
 */
@file:JvmName("PlayerUtils")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.media.session.MediaSession
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import unnamed.c04 as TrackGroupInfo
import unnamed.FloatRect as Bounds
import unnamed.PlayerShapes as Shapes
import unnamed.PlayerBasicShapes as BasicShapes
import unnamed.PlayerArrangements as Arrangements
import unnamed.PlayerContentLambda as ContentLambda

@JvmField
var trackCount = 0

/**
 * Also a plain static field; it holds null until some caller stores an instance.
 */
@JvmField
var cachedInstance: CachedInstance? = null

/**
 * Approximates a cube root in float arithmetic. The raw bits of x are masked, divided by 3 and
 * offset by a constant to give a rough first estimate. Two Newton steps then refine it, so the
 * result approaches the cube root of x, for example close to 2 for x = 8.
 */
fun cbrt(x: Float): Float {
    val f = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1FFFFFFFFL) / 3L).toInt() + 709952852
    )

    // One Newton step for y³ = x subtracts (y³ − x)/(3y²). Written as (y − x/y²)/3, it needs only
    // one square and one division.
    val y = f - (f - x / (f * f)) * 0.33333334f
    // A second identical step is taken with no loop or tolerance check, so two iterations fix the
    // accuracy.
    return y - (y - x / (y * y)) * 0.33333334f
}

/**
 * Returns a filtering view over the receiver. A sorted receiver keeps its ordering through
 * FilteringSortedSet. When the receiver is already a FilteringSet, its predicate and the new one
 * are joined with AllOfPredicate, and the wrapper is rebuilt over the original unfiltered set.
 * Filtering by p and then by q therefore gives one view testing both, never a view nested inside
 * another.
 */
fun Set<*>.filteredSortedSet(predicate: SetPredicate): FilteringSet {
    if (this is SortedSet<*>) {
        // This is checked inside the sorted branch so that a sorted filtering view stays sorted
        // after its predicates are merged.
        if (this is FilteringSet) {
            val combined = AllOfPredicate(Arrays.asList<SetPredicate>(this.predicate, predicate))
            return FilteringSortedSet(this.unfiltered as SortedSet<*>, combined)
        }
        return FilteringSortedSet(this, predicate)
    }
    if (this is FilteringSet) {
        val combined = AllOfPredicate(Arrays.asList<SetPredicate>(this.predicate, predicate))
        return FilteringSet(this.unfiltered as Set<*>, combined)
    }
    return FilteringSet(this, predicate)
}

/**
 * Looks up the frame clock in the receiver's elements under UiDefaults.frameClockKey and returns
 * it when present.
 */
fun TaskContext.getMonotonicFrameClock(): FrameClock? {
    val clock = getElement(UiDefaults.frameClockKey) as FrameClock?
    if (clock != null) {
        return clock
    }
    // A missing clock is treated as a caller error and reported as an illegal state through
    // StateChecks. The message asks callers to supply a clock with withContext.
    StateChecks.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
}

/**
 * Null whenever the child has no parent data or data of another type; getValueOrZero then turns
 * that null into a weight of 0.
 */
val MeasuredChild.weightData: WeightData?
    get() {
        val data = parentData()
        if (data is WeightData) {
            return data
        }
        return null
    }

/**
 * Creates an empty, uniquely named file in the app cache directory. Names are the prefix followed
 * by a counter from 0 to 99, so at most 100 attempts are made. createNewFile returns false for a
 * name already taken, and an IOException just moves on to the next index. Returns null if there is
 * no cache directory or every attempt fails.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null

    // Putting the process and thread ids into the prefix keeps concurrent threads and processes
    // from competing for the same names; pid 1234 with tid 56 gives names starting
    // ".font1234-56-".
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

    for (i in 0 until 100) {
        val file = File(cacheDir, TextJoin.join(prefix, i))
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * A missing weight datum counts as zero, matching the null that weightData gives for children
 * without WeightData.
 */
fun WeightData?.getValueOrZero(): Float = this?.weight ?: 0f

/**
 * nextSpanTransition returns its limit when no span of the given kind starts or ends in the range.
 * Any other result therefore means at least one such span exists.
 */
fun Spanned.hasSpan(kind: Class<*>?): Boolean {
    // Starting before index 0 also finds spans that begin at the first character.
    val start = -1
    return nextSpanTransition(start, length, kind) != length
}

/**
 * Follows the Set hashCode rule: the sum of the element hash codes, with null counted as 0. Equal
 * sets therefore hash alike whatever their iteration order. The Int sum wraps on overflow, and the
 * result stays consistent.
 */
fun Set<*>.sumHashCodes(): Int {
    var sum = 0
    for (element in this) {
        sum += element?.hashCode() ?: 0
    }
    return sum
}

/**
 * Counts how many bits a positive value needs by shifting right until nothing is left; 5 (binary
 * 101) takes three shifts and returns 3. Zero and negative inputs skip the loop and return 0.
 */
fun bitLength(value: Int): Int {
    var w = value
    var len = 0
    while (w > 0) {
        len++
        w = w ushr 1
    }
    return len
}

/**
 * Picks the five-bit field whose lowest bit sits at rightIndex. For value 0b1100000 and rightIndex
 * 5, the shift gives 3 and the mask 0x1f keeps it. The arithmetic shift copies the sign bit in
 * from the left, but the mask drops those upper bits.
 */
fun extractBits(value: Int, rightIndex: Int): Int =
    (value shr rightIndex) and 0x1f

/**
 * Wraps both sets in a UnionView; no elements are gathered or compared here.
 */
infix fun Set<*>.unionOf(other: FrozenSet): UnionView {
    return UnionView(this, other)
}

/**
 * True when i lies between the first and last visible item indices, both ends included. The first
 * index comes from the controller's ListState.
 */
fun ScrollController.isInRange(i: Int): Boolean {
    val first = (state as ListState).firstIndex()
    return i <= lastVisibleIndex() && first <= i
}

/**
 * Tests whether the selection handle position falls inside the laid-out text's bounds, edges
 * included. The position arrives packed in one Long, with the x float bits in the high 32 bits and
 * y in the low 32. Returns false when there is no layout state or no coordinates yet.
 */
fun SelectionManager.isPointInBounds(onParent: Boolean): Boolean {
    val layout = layoutState
    if (layout != null) {
        val coordinates = layout.coordinates()
        if (coordinates != null) {
            val bounds = UiOps.boundsOf(coordinates)
            val point = handlePosition(onParent)
            val left = bounds.left
            val right = bounds.right
            // x is checked before y is unpacked, so a point outside the bounds horizontally
            // returns early.
            val x = Float.fromBits((point shr 32).toInt())
            if (left <= x && x <= right) {
                val top = bounds.top
                val bottom = bounds.bottom
                val y = Float.fromBits((point and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Decodes a little-endian base-128 varint. Each byte adds its low seven bits, shifted 7 further
 * than the previous byte, and a byte with a clear top bit ends the number. Bytes 0x96 0x01 give
 * 0x16 or (0x01 shl 7) = 150. At most eight bytes are read. Running out of bytes makes get() throw
 * BufferUnderflowException, which parsePackets relies on.
 */
fun ByteBuffer.readVarint(): Int {
    var value = 0
    var shift = 0
    for (i in 0 until 8) {
        val b = get().toInt()
        value = value or ((b and 0x7F) shl shift)
        if (b and 0x80 == 0) break
        shift += 7
    }
    return value
}

/**
 * Maps the whole content at uri into memory read-only. use closes both the descriptor and the
 * stream once map returns; the returned mapping stays usable after its channel is closed. Returns
 * null when the resolver yields no descriptor or when any IOException occurs.
 */
fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { stream ->
                val fileChannel = stream.channel
                val size = fileChannel.size()
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * Reads a Vorbis comment header in order: an optional type-3 "vorbis" preamble, a vendor string
 * that is read and discarded, a little-endian comment count, then each length-prefixed UTF-8
 * comment. Every count and length is checked against the bytes left before anything is allocated
 * or read. A corrupt header therefore fails with ParseError instead of reading past the data or
 * allocating a huge array.
 */
@Throws(ParseError::class)
fun readVorbisComments(header: ParsableBuffer, hasMetadataHeader: Boolean, framingFlag: Boolean): CommentHeader {
    if (hasMetadataHeader) {
        // quiet is false here, so a bad preamble throws instead of returning false.
        checkVorbisHeader(3, header, false)
    }

    val vendorLength = readCommentFieldLength(header)
    // The vendor string is consumed only to move the read position past it.
    header.readString(vendorLength, StandardCharsets.UTF_8)
    val commentListLen = header.readLittleEndianUnsignedInt()
    // Each comment needs at least its four-byte length field, so more than bytesLeft/4 comments
    // cannot fit. With 20 bytes left, a count of 6 is rejected before arrayOfNulls(6) runs.
    if (commentListLen > header.bytesLeft() / 4L) {
        throw ParseError.createForMalformed("comment count exceeds header size: " + commentListLen, null)
    }
    val comments: Array<String?> = arrayOfNulls(commentListLen.toInt())
    var i = 0
    while (i < commentListLen) {
        val length = readCommentFieldLength(header)
        comments[i] = header.readString(length, StandardCharsets.UTF_8)
        i++
    }

    // Only the lowest bit of the trailing byte is the framing flag; its other bits are ignored.
    if (framingFlag && (header.readUnsignedByte() and 1) == 0) {
        throw ParseError.createForMalformed("framing bit expected to be set", null)
    }
    return CommentHeader(comments, 13.toByte())
}

@Throws(ParseError::class)
private fun readCommentFieldLength(header: ParsableBuffer): Int {
    val length = header.readLittleEndianUnsignedInt()
    if (length > header.bytesLeft()) {
        throw ParseError.createForMalformed("comment length exceeds header size: " + length, null)
    }
    return length.toInt()
}

/**
 * Applies a TrackOption to the player. An option with no group turns the whole track type off. An
 * option with a group enables the type and adds a selection override for that group and track
 * index. The group is matched against the player's current tracks; if it is missing or the index
 * is outside it, nothing changes. Any failure, including a failed cast, is swallowed, so the call
 * never throws.
 */
fun PlayerLike.selectTrack(
    type: Int,
    selection: TrackOption
) {
    val rendererIndex = selection.index
    val groupIndex = selection.group
    try {
        val zu = this as PlayerImpl
        val params = zu.selectionParameters() as SelectionParams
        // Changes go into a builder seeded from the current parameters, so unrelated settings are
        // kept.
        val uf = SelectionParamsBuilder(params)
        if (groupIndex != null) {
            val tracks = zu.currentTracks().groups
            // Groups are matched by equality of their group objects, not by position in the list.
            val group = tracks.firstOrNull { (it as TrackGroupInfo).group == groupIndex.group } as TrackGroupInfo?
                ?: return
            val trackCount = group.length
            // A group of length 3 accepts indices 0 to 2; index 3 returns without touching the
            // player.
            if (rendererIndex < 0 || rendererIndex >= trackCount) return
            uf.setTypeDisabled(type, false)
            uf.addOverride(SelectionOverride(group.group, rendererIndex))
        } else {
            // This is the "Off" path, because buildTrackOptions creates its Off entry with a null
            // group.
            uf.setTypeDisabled(type, true)
        }
        // All changes are committed in this one call, so an early return above leaves the player's
        // parameters as they were.
        zu.setSelectionParameters(SelectionParams(uf))
    } catch (_: Throwable) {
    }
}

/**
 * Renders a round white glow into a new size×size bitmap: a circle of radius size/2 at the centre,
 * filled with a radial gradient that fades from opaque white to transparent. stop sets where the
 * first fall-off steps begin. ProgressRing passes 0.3, which gives stops at 0, 0.3, 0.6, 0.85 and
 * 1 with alphas 1, 0.85, 0.35, 0.06 and 0.
 */
fun createGlowBitmap(stop: Float, size: Int): BitmapImage {
    val stops = arrayOfNulls<Pair<Float, UiColor>>(5)
    val white = UiColor.white
    val bitmap = UiFactory.createBitmap(size, size, 0, 28)
    val sizeF = size.toFloat()
    val radius = sizeF / 2.0f
    val radiusBits = radius.toRawBits().toLong()
    // Packs the centre into one Long with x float bits high and y low. Both halves hold radius,
    // giving (16, 16) for size 32.
    val center = (radius.toRawBits().toLong() and 0xffffffffL) or (radiusBits shl 32)
    val scope = CanvasScope()
    val density = Densities.unit()
    val canvas = Canvases.forBitmap(bitmap)
    val sizeBits = sizeF.toRawBits().toLong()
    val packedSize = (sizeF.toRawBits().toLong() and 0xffffffffL) or (sizeBits shl 32)
    // The scope's density, direction, canvas and size are swapped out for drawing into this bitmap
    // and restored afterwards. The draw calls therefore see unit density, left-to-right layout and
    // the bitmap's own size.
    val params = scope.params
    val savedDensity = params.density
    val savedDirection = params.layoutDirection
    val savedCanvas = params.canvas
    val savedSize = params.size
    params.density = density
    params.layoutDirection = LayoutDir.Ltr
    params.canvas = canvas
    params.size = packedSize
    // save and restore bracket the drawing so that canvas state changed by drawCircle does not
    // persist.
    canvas.save()
    stops[0] = Pair(0.0f, UiColor(white))
    stops[1] = Pair(stop, UiColor(UiColor.withAlpha(0.85f, white)))
    stops[2] = Pair(stop + 0.3f, UiColor(UiColor.withAlpha(0.35f, white)))
    stops[3] = Pair(0.85f, UiColor(UiColor.withAlpha(0.06f, white)))
    stops[4] = Pair(1.0f, UiColor(UiColor.transparent))
    DrawOps.drawCircle(scope, UiMarker.radialGradient(stops, center, radius, 8), radius, center, 120)
    canvas.restore()
    params.density = savedDensity
    params.layoutDirection = savedDirection
    params.canvas = savedCanvas
    params.size = savedSize
    return bitmap
}

/**
 * Splits a buffer into packets, each starting with a one-byte header. Bits 3–6 become the packet's
 * first field, and bit 2 means one extra header byte follows, which is skipped. Bit 1 means a
 * varint length follows; without it the packet runs to the end of the buffer. Each PacketUnit gets
 * a duplicate limited to its payload. Parsing stops quietly with the packets found so far when a
 * header is cut short or a length overruns the limit.
 */
fun parsePackets(buffer: ByteBuffer): ArrayList<PacketUnit> {
    // Working on a read-only view leaves the caller's position and limit untouched.
    val data = buffer.asReadOnlyBuffer()
    val localTracks = ArrayList<PacketUnit>()
    while (data.hasRemaining()) {
        val headerBuffer = data.duplicate()
        val version: Int
        val length: Int
        try {
            val byte = data.get().toInt()
            // For header byte 0x12 (0001 0010), (0x12 shr 3) and 0x0F is 2. Bit 2 is 0, so no
            // extra byte is skipped, and bit 1 is 1, so a varint length follows.
            version = (byte shr 3) and 0x0F
            if ((byte shr 2) and 0x01 != 0) {
                data.get()
            }

            length = if ((byte shr 1) and 0x01 != 0) {
                data.readVarint()
            } else {
                data.remaining()
            }
        } catch (e: BufferUnderflowException) {
            // A header or varint truncated by the end of the data ends parsing with the packets
            // already collected.
            return localTracks
        }
        // A declared length larger than the bytes remaining stops the loop instead of creating a
        // packet that would overrun.
        if (data.position() + length > data.limit()) break
        (headerBuffer as Buffer).limit(data.position())
        // The payload view starts at the current position, just after the header, and is cut off
        // length bytes later.
        val packetDataBuffer = data.duplicate()
        (packetDataBuffer as Buffer).limit(data.position() + length)
        localTracks.add(PacketUnit(version, packetDataBuffer))

        (data as Buffer).position(data.position() + length)
    }
    return localTracks
}

/**
 * Removes and returns the maximum of a max-heap stored in an IntArrayList, where node i has
 * children 2i+1 and 2i+2. Every copy of that maximum is removed, not just one. Each pass moves the
 * last element to the root, drops the last slot and sifts the root down. For [9, 9, 4], the first
 * pass leaves [9, 4], the second leaves [4], and 9 is returned.
 */
fun popMax(heap: IntArrayList): Int {
    val top = heap.get(0)
    // The loop repeats while the root still equals the removed maximum, which also clears
    // duplicates that heapInsert let in.
    while (heap.count != 0 && heap.get(0) == top) {
        var last = heap.count
        if (last == 0) {
            ListErrors.throwNoSuchElement("IntList is empty.")
            return 0
        }
        val content = heap.content
        last--
        heap.set(0, content[last])
        heap.removeAt(heap.count - 1)
        val size = heap.count
        // Only indices below size/2 have a left child, so the sift-down stops there.
        val half = size ushr 1
        var index = 0
        while (index < half) {
            val value = heap.get(index)
            // For current index i, right is 2i+2 and left is 2i+1.
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = heap.get(left)
            if (right < size) {
                val rightValue = heap.get(right)
                // Swapping with the larger child keeps every parent at least as large as both of
                // its children.
                if (rightValue > leftValue) {
                    if (rightValue > value) {
                        heap.set(index, rightValue)
                        heap.set(right, value)
                        index = right
                        continue
                    }
                    break
                }
            }
            // This point is reached when there is no right child or the left child is the larger
            // one.
            if (leftValue <= value) {
                break
            }
            heap.set(index, leftValue)
            heap.set(left, value)
            index = left
        }
    }
    return top
}

/**
 * Formats a millisecond offset as signed seconds with one decimal: 1500 gives "+1.5 s", -200 gives
 * "−0.2 s" and 0 gives "0.0 s" with no sign. Locale.US keeps the decimal separator a period
 * whatever the device locale.
 */
fun formatSecondsOffset(millis: Long): String {
    val s = String.format(Locale.US, "%.1f s", Math.abs(millis) / 1000.0)
    if (millis > 0L) {
        return "+" + s
    }
    if (millis < 0L) {
        // Uses the Unicode minus sign rather than a hyphen, matching the minus labels on
        // DelayAdjuster's buttons.
        return "\u2212" + s
    }
    return s
}

/**
 * Replays path commands into target's path, tracking the current point, the start of the current
 * subpath and the last control point. Absolute moves, lines and quads go through target's moveTo,
 * lineTo and quadTo. Relative commands and cubics go straight to the underlying path, and arcs go
 * through addArcToPath1. Returns target, or null when a command matches no branch.
 */
@JvmName("buildPath")
fun List<PathCommand>.toPath(target: LayoutSource): LayoutSource? {
    val nativePath = target.path
    // The even-odd fill rule is read before rewind and applied again afterwards; any other rule
    // ends up as WINDING.
    val isEvenOdd = nativePath.fillType == Path.FillType.EVEN_ODD
    nativePath.rewind()
    nativePath.fillType = if (isEvenOdd) {
        Path.FillType.EVEN_ODD
    } else {
        Path.FillType.WINDING
    }
    // Starts as the first command itself, or as a close when the list is empty, so smooth commands
    // always have a previous command to test for curvature.
    var previousCommand: PathCommand = if (isEmpty()) CloseCmd.instance else get(0)
    // prevCp holds the last control point in absolute coordinates; smooth curves reflect it about
    // the current point.
    var prevCpX = 0f
    var prevCpY = 0f
    var currentX = 0f
    var currentY = 0f
    // Where the current subpath began; a close returns the current point to it.
    var segmentStartX = 0f
    var segmentStartY = 0f
    for (index in 0 until size) {
        val xj = get(index)
        when (xj) {
            is CloseCmd -> {
                target.close()
                // After a close, the current point and the control point both return to the
                // subpath start.
                prevCpX = segmentStartX
                currentX = prevCpX
                prevCpY = segmentStartY
                currentY = prevCpY
            }

            is RelMoveCmd -> {
                // Relative offsets are added to the tracked point as well as sent to rMoveTo, so
                // later absolute reflections start from the right position.
                currentX += xj.dx
                currentY += xj.dy
                nativePath.rMoveTo(xj.dx, xj.dy)
                segmentStartX = currentX
                segmentStartY = currentY
            }

            is MoveCmd -> {
                currentX = xj.x
                currentY = xj.y
                // An absolute move also resets the subpath start that close returns to.
                target.moveTo(currentX, currentY)
                segmentStartY = currentY
                segmentStartX = currentX
            }

            is RelLineCmd -> {
                nativePath.rLineTo(xj.dx, xj.dy)
                currentX += xj.dx
                currentY += xj.dy
            }

            is LineCmd -> {
                currentY = xj.y
                currentX = xj.x
                target.lineTo(currentX, currentY)
            }

            is RelHLineCmd -> {
                nativePath.rLineTo(xj.dx, 0f)
                currentX += xj.dx
            }

            is HLineCmd -> {
                currentX = xj.x
                target.lineTo(currentX, currentY)
            }

            is RelVLineCmd -> {
                nativePath.rLineTo(0f, xj.dy)
                currentY += xj.dy
            }

            is VLineCmd -> {
                currentY = xj.y
                target.lineTo(currentX, currentY)
            }

            is RelCubicCmd -> {
                nativePath.rCubicTo(
                    xj.dx1,
                    xj.dy1,
                    xj.dx2,
                    xj.dy2,
                    xj.dx3,
                    xj.dy3
                )
                // The control point is stored as absolute by adding the start point, because the
                // next smooth command reflects it about the new current point.
                prevCpX = xj.dx2 + currentX
                prevCpY = xj.dy2 + currentY
                currentX += xj.dx3
                currentY += xj.dy3
            }

            is CubicCmd -> {
                nativePath.cubicTo(
                    xj.x1,
                    xj.y1,
                    xj.x2,
                    xj.y2,
                    xj.x3,
                    xj.y3
                )
                prevCpX = xj.x2
                prevCpY = xj.y2
                currentX = xj.x3
                currentY = xj.y3
            }

            is RelSmoothCubicCmd -> {
                val cpx: Float
                val cpy: Float
                // After a curve, the first control point is the previous control reflected about
                // the current point and expressed relative to it; current (10, 10) with control
                // (6, 8) gives (4, 2). After anything else, the control coincides with the current
                // point, at offset (0, 0).
                if (previousCommand.isCurve) {
                    cpx = currentX - prevCpX
                    cpy = currentY - prevCpY
                } else {
                    cpx = 0f
                    cpy = 0f
                }
                nativePath.rCubicTo(
                    cpx, cpy,
                    xj.dx1,
                    xj.dy1,
                    xj.dx2,
                    xj.dy2
                )
                prevCpX = xj.dx1 + currentX
                prevCpY = xj.dy1 + currentY
                currentX += xj.dx2
                currentY += xj.dy2
            }

            is SmoothCubicCmd -> {
                if (previousCommand.isCurve) {
                    // Absolute reflection is 2·current − control; current (10, 10) with control
                    // (6, 8) gives (14, 12). currentX/Y hold that value until the end point
                    // replaces them below.
                    currentX = currentX * 2.0f - prevCpX
                    currentY = 2.0f * currentY - prevCpY
                }
                nativePath.cubicTo(
                    currentX,
                    currentY,
                    xj.x1,
                    xj.y1,
                    xj.x2,
                    xj.y2
                )
                prevCpX = xj.x1
                prevCpY = xj.y1
                currentX = xj.x2
                currentY = xj.y2
            }

            is RelQuadCmd -> {
                nativePath.rQuadTo(
                    xj.dx1,
                    xj.dy1,
                    xj.dx2,
                    xj.dy2
                )
                prevCpX = xj.dx1 + currentX
                prevCpY = xj.dy1 + currentY
                currentX += xj.dx2
                currentY += xj.dy2
            }

            is QuadCmd -> {
                currentY = xj.y2
                currentX = xj.x2
                prevCpY = xj.y1
                prevCpX = xj.x1
                target.quadTo(
                    prevCpX,
                    prevCpY,
                    currentX,
                    currentY
                )
            }

            is RelSmoothQuadCmd -> {
                val cpx: Float
                val cpy: Float
                // Smooth quads test isQuad rather than isCurve, so only a preceding quadratic
                // produces a reflected control.
                if (previousCommand.isQuad) {
                    cpx = currentX - prevCpX
                    cpy = currentY - prevCpY
                } else {
                    cpx = 0f
                    cpy = 0f
                }
                nativePath.rQuadTo(
                    cpx, cpy,
                    xj.dx,
                    xj.dy
                )
                // The reflected control, made absolute, becomes the control that the next smooth
                // quad reflects.
                prevCpX = cpx + currentX
                prevCpY = cpy + currentY
                currentX += xj.dx
                currentY += xj.dy
            }

            is SmoothQuadCmd -> {
                // Uses the same reflection as the smooth cubic; the result is both this quad's
                // control point and the stored prevCp.
                if (previousCommand.isQuad) {
                    currentX = currentX * 2.0f - prevCpX
                    currentY = 2.0f * currentY - prevCpY
                }
                target.quadTo(
                    currentX,
                    currentY,
                    xj.x,
                    xj.y
                )
                prevCpY = currentY
                currentY = xj.y
                prevCpX = currentX
                currentX = xj.x
            }

            is RelArcCmd -> {
                // prevCp temporarily holds the arc's absolute end point, computed before the arc
                // is drawn from the current point.
                prevCpX = xj.dx + currentX
                prevCpY = xj.dy + currentY
                // addArcToPath1 flattens the arc into cubic segments drawn from the tracked
                // current point.
                addArcToPath1(
                    target,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    prevCpX.toDouble(),
                    prevCpY.toDouble(),
                    xj.horizontalRadius.toDouble(),
                    xj.verticalRadius.toDouble(),
                    xj.rotation.toDouble(),
                    xj.largeArc,
                    xj.sweep
                )
                currentX = prevCpX
                currentY = prevCpY
            }

            is ArcCmd -> {
                prevCpY = xj.y
                prevCpX = xj.x
                addArcToPath1(
                    target,
                    currentX.toDouble(),
                    currentY.toDouble(),
                    prevCpX.toDouble(),
                    prevCpY.toDouble(),
                    xj.horizontalRadius.toDouble(),
                    xj.verticalRadius.toDouble(),
                    xj.rotation.toDouble(),
                    xj.largeArc,
                    xj.sweep
                )
                currentY = prevCpY
                currentX = prevCpX
            }

            else -> {
                // An unknown command subtype is reported and the build returns null; target may
                // already hold the commands processed before it.
                WhenFailures.noBranch()
                return null
            }
        }
        previousCommand = xj
    }

    return target
}

/**
 * Lists the player's tracks of one group type as TrackOptions for the dialogs. Only groups with at
 * least one supported track are used, and unsupported tracks are skipped. Each option gets a
 * label, a detail line and the track's selected flag. Options with identical label and detail are
 * merged, keeping a selected one if any. For type 3, an "Off" entry is prepended.
 */
fun buildTrackOptions(player: PlayerLike, trackGroupType: Int): ArrayList<TrackOption> {
    val aggregated = ArrayList<TrackOption>()
    val zu = player as PlayerImpl
    val serverBackedMappedTracks = zu.currentTracks().groups
    val ss = ArrayList<TrackGroupInfo>()
    for (element in serverBackedMappedTracks) {
        val zx = element as TrackGroupInfo
        if (zx.group.type == trackGroupType) {
            // A group is kept only if at least one of its tracks is supported; a group whose
            // tracks are all unsupported adds nothing.
            val supported = (0 until zx.support.size).any { zx.isTrackSupported(it) }
            if (supported) ss.add(zx)
        }
    }
    for (zx in ss) {
        for (index in 0 until zx.length) {
            if (!zx.isTrackSupported(index)) continue
            val format = zx.group.formats[index]
            // Counts the options built so far, for the numbered fallback label. If the third
            // option has neither label nor language, it becomes "Audio 3".
            val previousCount = aggregated.size
            // Blank tags and "und" are treated as no language and fall through to the numbered
            // label.
            val langTag = format.language?.takeUnless {
                it.isBlank() || it == "und"
            }
            // The display name uses the device's default locale; tag "de" shows as German on an
            // English device.
            val langName = langTag?.let { Locale.forLanguageTag(it).displayLanguage }
            // Label priority is the format's own non-blank label, then the language name, then the
            // numbered fallback.
            val label: String = format.label?.takeUnless { it.isBlank() } ?: langName
                ?: TextJoin.join(if (trackGroupType == 1) "Audio " else "Subtitles ", previousCount + 1)
            val details = buildList {
                // Type 1 gets channel-layout and codec details; every other type gets subtitle
                // flags instead.
                if (trackGroupType == 1) {
                    when (format.channelCount) {
                        1 -> add("Mono")
                        2 -> add("Stereo")
                        6 -> add("5.1")
                        8 -> add("7.1")
                    }
                    val sampleMime: String? = format.codecs
                    // Checks run in order and stop at the first match, so "eac3" must be tested
                    // before "ac3", which it contains. Otherwise an eac3 codec string would be
                    // labelled Dolby Digital.
                    when {
                        sampleMime == null -> Unit
                        "eac3" in sampleMime -> add("Dolby Digital+")
                        "ac3" in sampleMime -> add("Dolby Digital")
                        "aac" in sampleMime || "mp4a" in sampleMime -> add("AAC")
                    }
                } else {
                    // Bit 2 of selectionFlags adds "Forced" and bit 0x400 of roleFlags adds "SDH";
                    // a track can carry both.
                    if ((format.selectionFlags and 2) != 0) add("Forced")
                    if ((format.roleFlags and 0x400) != 0) add("SDH")
                }
            }
            // Details are joined with " · ", as in "Stereo · AAC". An empty list gives null rather
            // than an empty string.
            val quality = details.joinToString(" \u00b7 ").takeUnless(String::isBlank)
            val selected = zx.selectedFlags[index]

            aggregated.add(TrackOption(label, quality, zx, index, selected))
        }
    }

    // groupBy keeps first-seen key order, so the merged list follows track order. Two English
    // "Stereo · AAC" tracks in different groups collapse into one entry.
    val grouped = aggregated.groupBy { "${it.label}|${it.detail}" }
    val distinct = ArrayList<TrackOption>(grouped.size)
    for ((_, value) in grouped) {
        // Prefers the selected duplicate, so merging never hides the current selection.
        distinct.add(value.firstOrNull { it.selected } ?: value.first())
    }

    if (trackGroupType == 3) {
        // Subtitles count as on only if some option is selected and type 3 is not among the
        // disabled types. When they are off, "Off" is marked selected and every other option is
        // shown unselected.
        val disableSubtitles = distinct.any { it.selected } && !zu.selectionParameters().disabledTypes.contains(3)
        return (listOf(TrackOption("Off", null, null, 0, !disableSubtitles)) + distinct.map {
            TrackOption.withSelected(it, it.selected && disableSubtitles)
        }) as ArrayList<TrackOption>
    }
    return distinct
}

/**
 * Checks a Vorbis header preamble: one type byte equal to headerType, then the six ASCII bytes of
 * "vorbis", seven bytes in all. With quiet set, a mismatch returns false; otherwise it throws
 * ParseError. Bytes are consumed as they are compared, so a failure leaves the position partway
 * into the header.
 */
@Throws(ParseError::class)
fun checkVorbisHeader(
    headerType: Int,
    data: ParsableBuffer,
    quiet: Boolean
): Boolean {
    if (data.bytesLeft() < 7) {
        if (!quiet) {
            throw ParseError.createForMalformed("too short header: " + data.bytesLeft(), null)
        }
        return false
    }
    if (data.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw ParseError.createForMalformed(
                "expected header type " + Integer.toHexString(headerType), null
            )
        }
        return false
    }
    // The || chain short-circuits at the first wrong character, so the bytes after it are not
    // read.
    if (data.readUnsignedByte() != 0x76 /* v */
        || data.readUnsignedByte() != 0x6F /* o */
        || data.readUnsignedByte() != 0x72 /* r */
        || data.readUnsignedByte() != 0x62 /* b */
        || data.readUnsignedByte() != 0x69 /* i */
        || data.readUnsignedByte() != 0x73 /* s */
    ) {
        if (!quiet) {
            throw ParseError.createForMalformed("expected characters 'vorbis'", null)
        }
        return false
    }

    return true
}

/**
 * Shows image inside SpinnerFrame.show when visible is true and renders it plainly otherwise.
 * TrackSection passes true for lists of 24 tracks or fewer. Each parameter owns a slot of the
 * dirty bits; for visible, 4 means changed and 2 unchanged.
 */
fun StatusIndicator(visible: Boolean, image: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(84319529)
    val dirty = (if (composer.changedBoolean(visible)) 4 else 2) or changed
    // The body runs unless nothing is forced and both arguments read as unchanged. An unchanged
    // visible puts 2 in bits 1–3 and an unchanged image slot sets bit 4, so dirty and 0x13 equals
    // 18 and the group is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (visible) {
            // The two branches use distinct replace-group keys, so toggling visible replaces the
            // content instead of reusing the other branch's slots.
            composer.startReplaceGroup(-573308896)
            SpinnerFrame.show(
                8.0f, 40.0f,
                UiFactory.composableLambda(-1650020326, ContentLambda(image), composer),
                composer, 438, 0
            )
        } else {
            composer.startReplaceGroup(-573306990)
            image.render(composer, 6)
        }
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The stored block re-invokes this function with the same arguments when the scope is
        // recomposed.
        scope.updateBlock = BoolRestartLambda(visible, image, changed)
    }
}

/**
 * Installs a disposable effect tied to the current Activity and View. If the context is not an
 * Activity, it ends the restart group, registers its restart block and returns early. Groups
 * therefore stay balanced on that path too.
 */
fun ActivityHost(composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1407836991)
    var scope: RestartScope?
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val activity = composer.consume(UiLocals.context) as? Activity
        if (activity == null) {
            scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedRestartLambda(changed, 21.toByte())
            }
            return
        }
        val view = composer.consume(UiLocals.view) as View
        // The effect lambda is rebuilt only when the activity or view instance changes; otherwise
        // the remembered one is reused.
        val invalid = composer.changedInstance(activity) or composer.changedInstance(view)
        var effect = composer.rememberedValue()
        if (invalid || effect === ComposerSentinel.empty) {
            effect = ActivityViewLambda(activity, view, 17.toByte())
            composer.updateRememberedValue(effect)
        }
        // The effect is keyed on Unit, so the key itself never changes between compositions.
        EffectUtils.disposableEffect(Unit, effect as Callback1, composer)
    } else {
        composer.skipToGroupEnd()
    }
    scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateBlock = IndexedRestartLambda(changed, 22.toByte())
}

/**
 * Runs a disposable effect keyed on the current View and a flag. Bit 1 of defaults means the flag
 * was omitted. In that case its dirty slot is marked static (or 6), and the flag is forced to true
 * inside the body.
 */
fun ViewFlagEffect(changed: Int, defaults: Int, composer: UiComposer, flag: Boolean) {
    composer.startRestartGroup(-935664896)
    var enabled = flag
    val defaultFlag = defaults and 1
    val dirty = if (defaultFlag != 0) {
        changed or 6
    } else {
        (if (composer.changedBoolean(enabled)) 4 else 2) or changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        if (defaultFlag != 0) {
            enabled = true
        }
        val view = composer.consume(UiLocals.view) as View
        val key: Boolean = enabled
        // (dirty and 0xe) == 4 means the flag changed since the last composition; either that or a
        // new View instance rebuilds the effect lambda.
        val invalid = composer.changedInstance(view) or ((dirty and 0xe) == 4)
        var effect = composer.rememberedValue()
        if (invalid || effect === ComposerSentinel.empty) {
            effect = ViewFlagLambda(view, enabled, 1.toByte())
            composer.updateRememberedValue(effect)
        }
        EffectUtils.disposableEffect2(view, key, effect as Callback1, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FlagGroupRestartLambda(changed, defaults, enabled)
    }
}

/**
 * A vertical lazy list with defaults filled in. Each bit of defaults marks an omitted argument: 1
 * modifier, 2 list state, 4 padding, 0x10 arrangement. Omitted ones become the root modifier, a
 * remembered state at index 0, zero padding and top arrangement. On such a fresh run, alignment,
 * fling and overscroll always take default values and scrolling stays enabled. When the composer
 * reports valid defaults from an earlier run, the passed values are used instead.
 */
fun TrackSelectorBox(
    currentPlayer: UiModifier,
    selectedResizeMode: ListState,
    subtitleOffsetState: PaddingSpec,
    selectedHeight: VerticalArrangement,
    positioningModifier: HorizontalAlign,
    borderBottomLeftRadius: FlingSpec,
    isLandscape: Boolean,
    resources: OverscrollSpec,
    onHidden: Callback1,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(53695811)
    val defaultModifier = defaults and 1
    val dirtyModifier: Int
    var modifier: UiModifier
    if (defaultModifier != 0) {
        dirtyModifier = changed or 6
        modifier = currentPlayer
    } else if ((changed and 6) == 0) {
        modifier = currentPlayer
        dirtyModifier = (if (composer.changedValue(currentPlayer)) 4 else 2) or changed
    } else {
        modifier = currentPlayer
        dirtyModifier = changed
    }
    val dirtyState: Int
    var state: ListState
    if ((defaults and 2) == 0) {
        state = selectedResizeMode
        dirtyState = if (composer.changedValue(selectedResizeMode)) 32 else 16
    } else {
        state = selectedResizeMode
        dirtyState = 16
    }
    var dirty = dirtyModifier or dirtyState
    val defaultPadding = defaults and 4
    var padding: PaddingSpec
    if (defaultPadding != 0) {
        dirty = dirty or 0x180
        padding = subtitleOffsetState
    } else if ((changed and 0x180) == 0) {
        padding = subtitleOffsetState
        dirty = dirty or (if (composer.changedValue(subtitleOffsetState)) 256 else 128)
    } else {
        padding = subtitleOffsetState
    }
    var dirty2 = dirty or 0xc00
    var arrangement: VerticalArrangement
    if ((changed and 0x6000) == 0) {
        val dirtyArrangement: Int
        if ((defaults and 0x10) == 0) {
            arrangement = selectedHeight
            dirtyArrangement = if (composer.changedValue(selectedHeight)) 16384 else 8192
        } else {
            arrangement = selectedHeight
            dirtyArrangement = 8192
        }
        dirty2 = dirty2 or dirtyArrangement
    } else {
        arrangement = selectedHeight
    }
    var dirty3 = dirty2 or 0x2cb0000 or (if (composer.changedInstance(onHidden)) 536870912 else 268435456)
    var scrollEnabled = true
    val fling: FlingSpec
    val overscroll: OverscrollSpec
    val alignment: HorizontalAlign
    // Uses the same skip test as StatusIndicator, widened so that every parameter slot must read
    // as unchanged before the body is skipped.
    if (composer.shouldExecute(dirty3 and 1, (0x12492493 and dirty3) != 306783378)) {
        composer.startDefaults()
        val dirty4: Int
        // Bit 0 of changed set, with defaults still valid, means the stored arguments already hold
        // resolved defaults, so they are used as given.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty3 = dirty3 and 0x70.inv()
            }
            fling = borderBottomLeftRadius
            scrollEnabled = isLandscape
            // The masks clear the slots whose values came from defaults, so lazyList does not see
            // them as changed.
            dirty4 = (if ((defaults and 0x10) != 0) dirty3 and 0xe000.inv() else dirty3) and 0xf1c7ffff.toInt()
            alignment = positioningModifier
            overscroll = resources
        } else {
            // This branch runs on the first composition or after defaults are invalidated; the
            // remembered list state and overscroll are created here.
            modifier = if (defaultModifier != 0) ModifierRoot.instance else modifier
            if ((defaults and 2) != 0) {
                state = ListStates.remember(0, composer, 3)
                dirty3 = dirty3 and 0x70.inv()
            }
            if (defaultPadding != 0) {
                padding = PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f)
            }
            if ((defaults and 0x10) != 0) {
                val top = Arrangements.top
                dirty3 = dirty3 and 0xe000.inv()
                arrangement = top
            }
            alignment = UiDefaults.alignStart
            fling = UiHelpers.defaultFling(composer)
            overscroll = OverscrollSupport.remember(composer)
            dirty4 = dirty3 and 0xf1c7ffff.toInt()
        }
        composer.endDefaults()
        // Repacks the resolved dirty slots into the two changed ints that lazyList takes, with
        // fixed bits for the literal arguments.
        LazyListImpl.lazyList(
            modifier, state, padding, true, fling, scrollEnabled, overscroll, alignment, arrangement, null, null,
            onHidden, composer,
            (dirty4 and 0xe) or 0x6000 or (dirty4 and 0x70) or (dirty4 and 0x380) or 0x30180c00,
            ((dirty4 shr 12) and 0xe) or ((dirty4 shr 18) and 0x1c00),
            6400
        )
    } else {
        composer.skipToGroupEnd()
        alignment = positioningModifier
        overscroll = resources
        fling = borderBottomLeftRadius
        scrollEnabled = isLandscape
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved values, so recomposition reuses defaults already
        // chosen, such as the remembered list state.
        scope.updateBlock = ColumnListRestartLambda(
            modifier, state, padding, arrangement, alignment, fling, scrollEnabled, overscroll, onHidden,
            changed, defaults
        )
    }
}

/**
 * Horizontal counterpart of TrackSelectorBox. Defaults bits 1, 2, 4, 0x20 and 0x80 mark omitted
 * modifier, state, padding, alignment and scroll flag. They are replaced by the root modifier, a
 * remembered state, zero padding, top alignment and true. arrangement has no default and is always
 * passed through; fling and overscroll take default values on a fresh run.
 */
fun TrackPanel(
    modifier: UiModifier,
    currentPlayer: ListState,
    subtitleOffsetState: PaddingSpec,
    arrangement: HorizontalArrangement,
    horizontalAlignment: VerticalAlign,
    onSubtitleOffsetChange: FlingSpec,
    onAudioOffsetChange: Boolean,
    subtitleOffsetState2: OverscrollSpec,
    onHidden: Callback1,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1884325601)
    val defaultModifier = defaults and 1
    val dirtyModifier: Int
    var listModifier: UiModifier
    if (defaultModifier != 0) {
        dirtyModifier = changed or 6
        listModifier = modifier
    } else {
        listModifier = modifier
        dirtyModifier = (if (composer.changedValue(modifier)) 4 else 2) or changed
    }
    val dirtyState: Int
    var state: ListState
    if ((defaults and 2) == 0) {
        state = currentPlayer
        dirtyState = if (composer.changedValue(currentPlayer)) 32 else 16
    } else {
        state = currentPlayer
        dirtyState = 16
    }
    var dirty = dirtyModifier or dirtyState
    val defaultPadding = defaults and 4
    var padding: PaddingSpec
    if (defaultPadding != 0) {
        dirty = dirty or 0x180
        padding = subtitleOffsetState
    } else if ((changed and 0x180) == 0) {
        padding = subtitleOffsetState
        dirty = dirty or (if (composer.changedValue(subtitleOffsetState)) 256 else 128)
    } else {
        padding = subtitleOffsetState
    }
    var dirty2 = dirty or 0xc00
    val defaultAlignment = defaults and 0x20
    var alignment: VerticalAlign
    if (defaultAlignment != 0) {
        dirty2 = 0x30c00 or dirty
        alignment = horizontalAlignment
    } else if ((0x30000 and changed) == 0) {
        alignment = horizontalAlignment
        dirty2 = dirty2 or (if (composer.changedValue(horizontalAlignment)) 131072 else 65536)
    } else {
        alignment = horizontalAlignment
    }
    var dirty3 = 0x80000 or dirty2
    val defaultEnabled = defaults and 0x80
    if (defaultEnabled != 0) {
        // An omitted scroll flag marks its slot static instead of asking the composer whether it
        // changed.
        dirty3 = 0xc80000 or dirty2
    } else if ((0xc00000 and changed) == 0) {
        dirty3 = dirty3 or (if (composer.changedBoolean(onAudioOffsetChange)) 8388608 else 4194304)
    }
    var dirty4 = dirty3 or 0x2000000
    if ((0x30000000 and changed) == 0) {
        dirty4 = dirty4 or (if (composer.changedInstance(onHidden)) 536870912 else 268435456)
    }
    var scrollEnabled = onAudioOffsetChange
    val overscroll: OverscrollSpec
    val fling: FlingSpec
    if (composer.shouldExecute(dirty4 and 1, (0x12492493 and dirty4) != 306783378)) {
        composer.startDefaults()
        val dirty5: Int
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty5 = (if ((defaults and 2) != 0) dirty4 and 0x70.inv() else dirty4) and 0xf1c7ffff.toInt()
            overscroll = subtitleOffsetState2
            fling = onSubtitleOffsetChange
        } else {
            listModifier = if (defaultModifier != 0) ModifierRoot.instance else listModifier
            if ((defaults and 2) != 0) {
                state = ListStates.remember(0, composer, 3)
                dirty4 = dirty4 and 0x70.inv()
            }
            padding = if (defaultPadding != 0) PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f) else padding
            alignment = if (defaultAlignment != 0) UiDefaults.alignTop else alignment
            fling = UiHelpers.defaultFling(composer)
            // Only an omitted flag is replaced; a passed onAudioOffsetChange value is kept as
            // given.
            scrollEnabled = if (defaultEnabled != 0) true else scrollEnabled
            overscroll = OverscrollSupport.remember(composer)
            dirty5 = dirty4 and 0xf1c7ffff.toInt()
        }
        composer.endDefaults()
        LazyListImpl.lazyList(
            listModifier, state, padding, false, fling, scrollEnabled, overscroll, null, null, alignment,
            arrangement, onHidden, composer,
            (dirty5 and 0xe) or 0x6000 or (dirty5 and 0x70) or (dirty5 and 0x380) or 0xc00 or ((dirty5 shr 3) and 0x380000),
            ((dirty5 shr 12) and 0x70) or 0x180 or ((dirty5 shr 18) and 0x1c00),
            1792
        )
    } else {
        composer.skipToGroupEnd()
        fling = onSubtitleOffsetChange
        overscroll = subtitleOffsetState2
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RowListRestartLambda(
            listModifier, state, padding, arrangement, alignment, fling, scrollEnabled, overscroll, onHidden,
            changed, defaults
        )
    }
}

/**
 * Lays out a column with 8 of spacing. It holds a bottom-aligned row with 12 of spacing,
 * containing the upper-cased "Subtitle timing" title and a hint, and below it the delay content.
 * Each node follows one pattern: start a reusable node, create it or reuse it depending on whether
 * the composer is inserting, then set the measure policy, local map, key hash and modifier.
 */
fun SubtitleTimingPanel(delay: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(529719057)
    if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
        val columnPolicy = ColumnPolicies.create(
            SpacedBy(8.0f, SpacingLambda(23.toByte())), UiDefaults.alignStart, composer, 6
        )
        // The key hash, local map and materialized modifier are captured before the node starts,
        // because the setters below apply them to it.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val root = ModifierRoot.instance
        val columnModifier = UiConversions.materialize(composer, root)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeFactories.constructor
        // inserting is true on first composition, when the node must be created; later passes
        // reuse the existing node.
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = UiDefaults.setMeasurePolicy
        UiOps.set(setPolicy, composer, columnPolicy)
        val setLocals = UiDefaults.setLocalMap
        UiOps.set(setLocals, composer, localMap)
        val setHash = UiDefaults.setKeyHash
        UiOps.set(setHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        val setModifier = UiDefaults.setModifier
        UiOps.set(setModifier, composer, columnModifier)
        val bottom = UiDefaults.alignBottom
        val rowPolicy = RowPolicies.create(SpacedBy(12.0f, SpacingLambda(23.toByte())), bottom, composer, 54)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentLocalMap()
        val rowModifier = UiConversions.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        UiOps.set(setPolicy, composer, rowPolicy)
        UiOps.set(setLocals, composer, rowLocalMap)
        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setHash, composer)
        UiOps.set(setModifier, composer, rowModifier)
        // The title is translated first and then upper-cased with Locale.ROOT, so the result does
        // not depend on the device's casing rules.
        val title = Translations.translate("Subtitle timing").uppercase(Locale.ROOT)
        UiPrimitives.text(
            title, null, Palette.accent, UiOps.sp(12), TextWeight.medium, UiOps.em(1.2), null, 0L, 0, false, 0, 0,
            null, null, composer, 12782976, 0, 130898
        )
        composer.startReplaceGroup(1142205272)
        UiPrimitives.text(
            Translations.translate("\u2212 earlier  \u00b7  + later"), null,
            UiColor.withAlpha(0.35f, UiColor.white), UiOps.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 3456, 0, 131058
        )
        composer.endGroup(false)
        // Closes the row node, so the delay content that follows lands in the column.
        composer.endGroup(true)
        delay.render(composer, 6)
        // Closes the column node.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContentLambda(delay, changed, 2.toByte())
    }
}

/**
 * Keeps a MediaSession alive while this function stays composed and feeds it the title and play
 * state. The session is created once and marked active; if creation throws, null is remembered
 * instead. A disposable effect keyed on the session hands it to SessionReleaseLambda. A launched
 * effect keyed on session, title and playing pushes updates through SessionUpdateBlock.
 */
fun MediaSessionHost(
    title: String,
    playing: Boolean,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(920814038)
    val dirty = (if (composer.changedValue(title)) 4 else 2) or changed or (if (composer.changedBoolean(playing)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val appContext = composer.consume(UiLocals.context) as Context
        var remembered = composer.rememberedValue()
        val empty = ComposerSentinel.empty
        if (remembered === empty) {
            // With runCatching, a failing constructor leaves a null session instead of crashing,
            // and the effects below then receive null.
            remembered = runCatching {
                val session = MediaSession(appContext, "SamplePlayer")
                session.isActive = true
                session
            }.getOrNull()
            composer.updateRememberedValue(remembered)
        }
        val mediaSession = remembered as MediaSession?
        val sessionChanged = composer.changedInstance(mediaSession)
        var release = composer.rememberedValue()
        if (sessionChanged || release === empty) {
            release = SessionReleaseLambda(mediaSession, 4.toByte())
            composer.updateRememberedValue(release)
        }
        EffectUtils.disposableEffect(mediaSession, release as Callback1, composer)
        val playingKey: Boolean = playing
        // The update block is rebuilt when title changed ((dirty and 0xe) == 4), when the session
        // instance changed, or when playing changed ((dirty and 0x70) == 32).
        val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(mediaSession) or ((dirty and 0x70) == 32)
        var update = composer.rememberedValue()
        if (invalid || update === empty) {
            update = SessionUpdateBlock(mediaSession, title, playing, null)
            composer.updateRememberedValue(update)
        }
        EffectUtils.launchedEffect3(mediaSession, title, playingKey, update as Callback2, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BoolRestartLambda(title, playing, changed, 3.toByte())
    }
}

/**
 * Quality dialog: a padded, full-width panel with a vertical gradient, rounded 24 corners and a
 * faint border. It holds a header row and a "Picture quality" TrackSection over completeList. A
 * remembered focus handle is shared with the section. A launched effect keyed on whether the list
 * is non-empty runs FocusLaunchBlock, and a key handler built from onShowQualityMenu is attached
 * to the panel.
 */
fun QualityPicker(
    completeList: ArrayList<TrackOption>,
    loadingQuality: Boolean,
    onAutoSelect1: Callback1,
    onShowQualityMenu: Callback0,
    onQualityChange: UiModifier,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(1096535694)
    // completeList is compared by instance, so an equal but newly built list still counts as
    // changed.
    val dirty = changed or (if (composer.changedInstance(completeList)) 4 else 2) or
        (if (composer.changedBoolean(loadingQuality)) 32 else 16) or
        (if (composer.changedInstance(onAutoSelect1)) 256 else 128) or 0x6000
    val usedModifier: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val rememberedFocus = composer.rememberedValue()
        val empty = ComposerSentinel.empty
        // The focus handle is created on first composition and reused afterwards.
        val focus = (if (rememberedFocus === empty) ComposeShortcuts.rememberFocusHandle(composer) else rememberedFocus) as FocusHandle
        val hasItems: Boolean = !completeList.isEmpty()
        val listChanged = composer.changedInstance(completeList)
        var launch = composer.rememberedValue()
        if (listChanged || launch === empty) {
            launch = FocusLaunchBlock(completeList, focus, null, 11.toByte())
            composer.updateRememberedValue(launch)
        }
        EffectUtils.launchedEffect(launch as Callback2, composer, hasItems)
        var keyHandler = composer.rememberedValue()
        // Remembered only once, so the handler keeps the onShowQualityMenu from the first
        // composition even if a later call passes another.
        if (keyHandler === empty) {
            keyHandler = KeyHandlerLambda(onShowQualityMenu, 1.toByte())
            composer.updateRememberedValue(keyHandler)
        }
        val onKey = keyHandler as Callback1
        val root = ModifierRoot.instance
        val panel = SizeModifiers.fillMax(
            UiFactory.paddingEdges(UiFactory.onKey(root, onKey), 48.0f, 0.0f, 48.0f, 32.0f, 2), 1.0f
        )
        val colors = listOf(
            UiColor(UiConversions.color(4112523298L)),
            UiColor(UiConversions.color(4111733782L))
        )
        val background = EffectUtils.backgroundBrush(
            panel, UiMarker.verticalGradient(colors, 0.0f, 14), Shapes.rounded(24.0f), 4
        )
        val white = UiColor.white
        val framed = UiFactory.paddingSymmetric(
            AnimUtils.border(background, 1.0f, UiColor.withAlpha(0.08f, white), Shapes.rounded(24.0f)), 32.0f, 26.0f
        )
        val columnPolicy = ColumnPolicies.create(
            SpacedBy(14.0f, SpacingLambda(23.toByte())), UiDefaults.alignStart, composer, 6
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val columnModifier = UiConversions.materialize(composer, framed)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeFactories.constructor
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = UiDefaults.setMeasurePolicy
        UiOps.set(setPolicy, composer, columnPolicy)
        val setLocals = UiDefaults.setLocalMap
        UiOps.set(setLocals, composer, localMap)
        val setHash = UiDefaults.setKeyHash
        UiOps.set(setHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        val setModifier = UiDefaults.setModifier
        UiOps.set(setModifier, composer, columnModifier)
        val headerModifier = SizeModifiers.fillMax(root, 1.0f)
        val centerVertically = UiDefaults.alignCenterVertically
        val rowPolicy = RowPolicies.create(Arrangements.spaceBetween, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentLocalMap()
        val rowModifier = UiConversions.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        UiOps.set(setPolicy, composer, rowPolicy)
        UiOps.set(setLocals, composer, rowLocalMap)
        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setHash, composer)
        UiOps.set(setModifier, composer, rowModifier)
        val titleSize = UiOps.sp(24)
        val bold = TextWeight.bold
        UiPrimitives.text(
            "Quality", WeightModifier(1.0f, true), white, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 200070, 0, 131024
        )
        // Shows a progress hint while loadingQuality is true and key help otherwise.
        UiPrimitives.text(
            if (loadingQuality) "Checking the other sources\u2026" else "OK select  \u00b7  Back close", null,
            UiColor.withAlpha(0.4f, white), UiOps.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 3456, 0, 131058
        )
        composer.endGroup(true)
        val sectionModifier = SizeModifiers.fillMax(root, 1.0f)
        // After a full run the restart block receives the root modifier; only a skipped run passes
        // on the onQualityChange argument.
        usedModifier = root
        // The section's changed bits carry completeList's slot shifted to the tracks position and
        // onAutoSelect1's slot shifted to the callback position.
        TrackSection(
            "Picture quality", completeList, sectionModifier, focus, onAutoSelect1, composer,
            ((dirty shl 6) and 0xe000) or (((dirty shl 3) and 0x70) or 0xd86)
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        usedModifier = onQualityChange
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = QualityRestartLambda(
            completeList, loadingQuality, onAutoSelect1, onShowQualityMenu, usedModifier, changed
        )
    }
}

/**
 * Builds bounds from two packed Longs, each with x (or width) float bits high and y (or height)
 * low. Offset (10, 20) with size (30, 40) gives left 10, top 20, right 40 and bottom 60.
 */
fun Long.toRect(block: Long): Bounds {
    val left = Float.fromBits((this shr 32).toInt())
    val top = Float.fromBits((this and 0xffffffffL).toInt())
    return Bounds(left, top, left + Float.fromBits((block shr 32).toInt()), top + Float.fromBits((block and 0xffffffffL).toInt()))
}

/**
 * A pill-shaped text button. It uses one fully rounded shape for all five shape states and a
 * transparent container with white content. The title is drawn by TextContentLambda inside the
 * button.
 */
fun TitledSection(title: String, content: Callback0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1309291150)
    val dirty = changed or 0x30 or (if (composer.changedInstance(content)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val shape = Shapes.roundedFull()
        val shapes = ButtonShapes(shape, shape, shape, shape, shape)
        val transparent = UiColor.transparent
        val white = UiColor.white
        UiHelpers.button(
            content, null, false, shapes,
            UiDefaults.buttonColors(transparent, white, white, UiColor.black, 0L, 0L, composer, 3504, 240),
            UiDefaults.buttonScale(1.06f), null, null,
            UiFactory.composableLambda(1251641679, TextContentLambda(title, 10.toByte()), composer),
            composer, ((dirty shr 6) and 0xe) or 0x6000000, 198
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextButtonRestartLambda(title, content, changed, 4.toByte())
    }
}

/**
 * Draws a fully rounded chip with a faint white background and 4 of padding. Inside, content is
 * laid out in a row with 4 of spacing, centred vertically. content runs with the row scope, so it
 * can use row modifiers.
 */
fun LoadingSpinner(content: ComposableBlock, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1629463448)
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val chip = UiFactory.paddingAll(
            EffectUtils.backgroundColor(
                ClipModifiers.clip(ModifierRoot.instance, Shapes.roundedFull()),
                UiColor.withAlpha(0.07f, UiColor.white),
                BasicShapes.rectangle
            ),
            4.0f
        )
        val centerVertically = UiDefaults.alignCenterVertically
        val rowPolicy = RowPolicies.create(SpacedBy(4.0f, SpacingLambda(23.toByte())), centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val rowModifier = UiConversions.materialize(composer, chip)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor)
        } else {
            composer.useNode()
        }
        UiOps.set(UiDefaults.setMeasurePolicy, composer, rowPolicy)
        UiOps.set(UiDefaults.setLocalMap, composer, localMap)
        UiOps.set(UiDefaults.setKeyHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        UiOps.set(UiDefaults.setModifier, composer, rowModifier)
        content.renderIn(RowScopes.instance, composer, 54)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ContentLambda(content, changed, 3.toByte())
    }
}

/**
 * Snowfall canvas drawn with modifier. The device level picks the particle count (14, 24 or 36)
 * and an animate value, which is 1 only for level 0. Glow and flake bitmaps are drawn once and
 * remembered, and particles are regenerated only when the count changes. A clock state is advanced
 * by an effect keyed on animate, and a draw lambda renders the particles from the clock, flakes
 * and glow.
 */
fun ProgressRing(modifier: UiModifier, composer: UiComposer, changed: Int) {
    val zero: Float = 0.0f
    composer.startRestartGroup(1635636672)
    var animate = 1
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        val level = DeviceProfile.current.level()
        // Level 0 gives 14, level 1 gives 24 and any other level gives 36.
        val particleCount = if (level != 0) {
            if (level != 1) 36 else 24
        } else {
            14
        }
        if (level != 0) {
            animate = 0
        }
        var rememberedGlow = composer.rememberedValue()
        val empty = ComposerSentinel.empty
        if (rememberedGlow === empty) {
            // A 32-pixel glow with its first stop at 0.3, drawn only when nothing is remembered
            // yet.
            rememberedGlow = createGlowBitmap(0.3f, 32)
            composer.updateRememberedValue(rememberedGlow)
        }
        val glow = rememberedGlow as BitmapImage
        var rememberedFlakes = composer.rememberedValue()
        if (rememberedFlakes === empty) {
            // One six-armed flake bitmap per base rotation.
            val flakeList = listOf(zero, 20.0f, 40.0f).map { rotation ->
                val flake = UiFactory.createBitmap(96, 96, 0, 28)
                // Centre (48, 48) of the 96-pixel flake bitmap, packed with x high and y low. The
                // three bitmaps differ only in the 0, 20 or 40 degree rotation added to every arm.
                val center = (48.0f.toRawBits().toLong() shl 32) or (48.0f.toRawBits().toLong() and 0xffffffffL)
                val scope = CanvasScope()
                val stops = arrayOfNulls<Pair<Float, UiColor>>(2)
                val one: Float = 1.0f
                val density = Densities.unit()
                val canvas = Canvases.forBitmap(flake)
                val packedSize = (96.0f.toRawBits().toLong() shl 32) or (96.0f.toRawBits().toLong() and 0xffffffffL)
                val params = scope.params
                val savedDensity = params.density
                val savedDirection = params.layoutDirection
                val savedCanvas = params.canvas
                val savedSize = params.size
                params.density = density
                params.layoutDirection = LayoutDir.Ltr
                params.canvas = canvas
                params.size = packedSize
                canvas.save()
                stops[0] = Pair(zero, UiColor(UiColor.withAlpha(0.55f, UiColor.white)))
                stops[1] = Pair(one, UiColor(UiColor.transparent))
                // A soft disc of radius 22.08, fading from 55 % white to transparent, sits under
                // the arms.
                DrawOps.drawCircle(scope, UiMarker.radialGradient(stops, center, 22.08f, 8), 22.08f, center, 120)
                for (arm in 0 until 6) {
                    // Arms are 60 degrees apart, offset by the bitmap's rotation and converted to
                    // radians; arm 2 of the 20-degree flake points at 140 degrees.
                    val angle = (arm * 60.0f + rotation) * 3.1415927f / 180.0f
                    val angleD = angle.toDouble()
                    val cosA = Math.cos(angleD).toFloat()
                    val sinA = Math.sin(angleD).toFloat()
                    val centerXBits = (center shr 32).toInt()
                    val centerX = Float.fromBits(centerXBits)
                    // Arms reach 44.16 from the centre, close to the 48-pixel edge.
                    val armX = cosA * 44.16f
                    val centerYBits = (center and 0xffffffffL).toInt()
                    val centerY = Float.fromBits(centerYBits)
                    val armY = sinA * 44.16f
                    val armEnd = ((centerX + armX).toRawBits().toLong() shl 32) or
                        ((centerY + armY).toRawBits().toLong() and 0xffffffffL)
                    DrawOps.drawLine(scope, UiColor.white, center, armEnd, 6.0f, 480)
                    val branches = arrayOfNulls<Pair<Float, Float>>(2)
                    // Side branches sit at 50 % and 76 % along the arm, with lengths of 34 % and
                    // 24 % of the arm.
                    branches[0] = Pair(0.5f, 0.34f)
                    branches[1] = Pair(0.76f, 0.24f)
                    for (branch in listOf(*branches)) {
                        val position = (branch!!.first as Number).toFloat()
                        val length = (branch.second as Number).toFloat()
                        val baseX = armX * position + Float.fromBits(centerXBits)
                        val baseY = position * armY + Float.fromBits(centerYBits)
                        val base = (baseX.toRawBits().toLong() shl 32) or (baseY.toRawBits().toLong() and 0xffffffffL)
                        for (side in listOf(-1.0f, one)) {
                            // Each branch pair leaves the arm at ±60 degrees. For the 0-degree
                            // arm, the branch at 50 % starts at (70.08, 48), and its +60 degree
                            // side, 15.01 long, ends near (77.6, 61.0).
                            val branchAngle = side.toFloat() * 3.1415927f / 3.0f + angle
                            val color = UiColor.white
                            val baseXValue = Float.fromBits((base shr 32).toInt())
                            val branchAngleD = branchAngle.toDouble()
                            val endX = Math.cos(branchAngleD).toFloat() * 44.16f * length + baseXValue
                            val baseYValue = Float.fromBits((base and 0xffffffffL).toInt())
                            val endY = Math.sin(branchAngleD).toFloat() * 44.16f * length + baseYValue
                            DrawOps.drawLine(
                                scope, color, base,
                                (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                                4.8f, 480
                            )
                        }
                    }
                }
                canvas.restore()
                params.density = savedDensity
                params.layoutDirection = savedDirection
                params.canvas = savedCanvas
                params.size = savedSize
                flake
            }
            // Remembered as a list of three bitmaps, which later compositions reuse unchanged.
            composer.updateRememberedValue(flakeList)
            rememberedFlakes = flakeList
        }
        val flakes = rememberedFlakes as List<*>
        val countChanged = composer.changedInt(particleCount)
        var rememberedParticles = composer.rememberedValue()
        if (countChanged || rememberedParticles === empty) {
            // A fixed seed gives the same particle layout every time the list is rebuilt.
            val random = UiOps.random(23)
            val particleList = ArrayList<Particle>(particleCount)
            for (index in 0 until particleCount) {
                val x = random.nextFloat()
                val y = random.nextFloat()
                val scale = random.nextFloat()
                // size is scale times a factor between 0.35 and 1, so it stays below 1. phase
                // spans 0 to 6.28 and spin lies between −0.003 and 0.003.
                val size = (random.nextFloat() * 0.65f + 0.35f) * scale
                val phase = 6.28f * random.nextFloat()
                val spin = 0.006f * (random.nextFloat() - 0.5f)
                particleList.add(Particle(x, y, size, phase, spin))
            }
            composer.updateRememberedValue(particleList)
            rememberedParticles = particleList
        }
        val particles = rememberedParticles as List<*>
        var rememberedClock = composer.rememberedValue()
        if (rememberedClock === empty) {
            // Long state holding the clock value; the tick effect receives it to write, and the
            // draw lambda receives it to read.
            rememberedClock = LongState(0L)
            composer.updateRememberedValue(rememberedClock)
        }
        val clock = rememberedClock as LongState
        val animateKey: Int = animate
        val animateChanged = composer.changedInt(animate)
        var tick = composer.rememberedValue()
        if (animateChanged || tick === empty) {
            tick = FrameTickBlock(animate, clock, null)
            composer.updateRememberedValue(tick)
        }
        // Keyed on animate, so the effect restarts only when the level moves between 0 and any
        // other value.
        EffectUtils.launchedEffect(tick as Callback2, composer, animateKey)
        var layer = composer.rememberedValue()
        if (layer === empty) {
            layer = DrawLayerLambda(8.toByte())
            composer.updateRememberedValue(layer)
        }
        val canvasModifier = EffectUtils.modifierWith(modifier, layer as Callback1)
        // The draw lambda is rebuilt whenever the particles, flakes or glow instance changes, for
        // example after a change in particle count.
        val invalid = composer.changedInstance(particles) or composer.changedInstance(flakes) or composer.changedInstance(glow)
        var draw = composer.rememberedValue()
        if (invalid || draw === empty) {
            val drawLambda = ParticleDrawLambda(clock, particles, flakes, glow, 15.toByte())
            composer.updateRememberedValue(drawLambda)
            draw = drawLambda
        }
        UiPrimitives.canvas(0, draw as Callback1, composer, canvasModifier)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierRestartLambda(modifier, changed, 26.toByte())
    }
}

/**
 * Subtitle delay pill: a row with the upper-cased title and the current offset from
 * formatSecondsOffset in an 84-wide cell. When canEdit is true, −1 s and −0.1 s buttons precede
 * the offset, and +0.1 s, +1 s and Done buttons follow it. Without canEdit, the trailing buttons
 * are replaced by a hint listing the equivalent keys. Each step button hands
 * onSubtitleOffsetChange to OffsetStepLambda with its own kind.
 */
fun DelayAdjuster(
    value: Long,
    canEdit: Boolean,
    onSubtitleOffsetChange: Callback1,
    onAudioOffsetChange: Callback0,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(174827314)
    val dirty = changed or (if (composer.changedLong(value)) 4 else 2) or (if (composer.changedBoolean(canEdit)) 32 else 16) or
        (if (composer.changedInstance(onSubtitleOffsetChange)) 256 else 128) or 0x6000
    val usedModifier: UiModifier
    // 0x2493 picks each slot's low bit, and 9362 means every slot reads as unchanged; in that case
    // the body is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val backgroundColor = UiConversions.color(3860601886L)
        val shape = Shapes.roundedFull()
        val root = ModifierRoot.instance
        val background = EffectUtils.backgroundColor(root, backgroundColor, shape)
        val white = UiColor.white
        val framed = UiFactory.paddingSymmetric(
            AnimUtils.border(background, 1.0f, UiColor.withAlpha(0.12f, white), Shapes.roundedFull()), 22.0f, 10.0f
        )
        val centerVertically = UiDefaults.alignCenterVertically
        val rowPolicy = RowPolicies.create(SpacedBy(12.0f, SpacingLambda(23.toByte())), centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val rowModifier = UiConversions.materialize(composer, framed)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor)
        } else {
            composer.useNode()
        }
        UiOps.set(UiDefaults.setMeasurePolicy, composer, rowPolicy)
        UiOps.set(UiDefaults.setLocalMap, composer, localMap)
        UiOps.set(UiDefaults.setKeyHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        UiOps.set(UiDefaults.setModifier, composer, rowModifier)
        val title = Translations.translate("Subtitle timing").uppercase(Locale.ROOT)
        UiPrimitives.text(
            title, null, Palette.accent, UiOps.sp(12), TextWeight.medium, UiOps.em(1.2), null, 0L, 0, false, 0, 0,
            null, null, composer, 12782976, 0, 130898
        )
        val empty = ComposerSentinel.empty
        if (canEdit) {
            composer.startReplaceGroup(-1375121639)
            val callbackDirty = dirty and 0x380
            // (dirty and 0x380) == 256 means onSubtitleOffsetChange changed, so all four step
            // lambdas are rebuilt with the new callback.
            val firstChanged = callbackDirty == 256
            var minusSecond = composer.rememberedValue()
            if (firstChanged || minusSecond === empty) {
                minusSecond = OffsetStepLambda(onSubtitleOffsetChange, 8.toByte())
                composer.updateRememberedValue(minusSecond)
            }
            DelayButton("\u22121 s", minusSecond as Callback0, composer, 6)
            val secondChanged = callbackDirty == 256
            var minusTenth = composer.rememberedValue()
            if (secondChanged || minusTenth === empty) {
                minusTenth = OffsetStepLambda(onSubtitleOffsetChange, 9.toByte())
                composer.updateRememberedValue(minusTenth)
            }
            DelayButton("\u22120.1 s", minusTenth as Callback0, composer, 6)
            composer.endGroup(false)
        } else {
            // An empty replace group keeps the slot layout aligned when canEdit toggles.
            composer.startReplaceGroup(-1375011124)
            composer.endGroup(false)
        }
        val offsetText = formatSecondsOffset(value)
        val offsetSize = UiOps.sp(20)
        val bold = TextWeight.bold
        UiPrimitives.text(
            offsetText, SizeModifiers.width(root, 84.0f), white, offsetSize, bold, 0L, TextAlignValue(3), 0L, 0,
            false, 0, 0, null, null, composer, 200112, 0, 130512
        )
        if (canEdit) {
            composer.startReplaceGroup(-1374787893)
            val callbackDirty = dirty and 0x380
            val firstChanged = callbackDirty == 256
            var plusTenth = composer.rememberedValue()
            if (firstChanged || plusTenth === empty) {
                plusTenth = OffsetStepLambda(onSubtitleOffsetChange, 10.toByte())
                composer.updateRememberedValue(plusTenth)
            }
            DelayButton("+0.1 s", plusTenth as Callback0, composer, 6)
            val secondChanged = callbackDirty == 256
            var plusSecond = composer.rememberedValue()
            if (secondChanged || plusSecond === empty) {
                plusSecond = OffsetStepLambda(onSubtitleOffsetChange, 11.toByte())
                composer.updateRememberedValue(plusSecond)
            }
            DelayButton("+1 s", plusSecond as Callback0, composer, 6)
            val doneText = Translations.translate("Done")
            var done = composer.rememberedValue()
            // Remembered only once, so Done keeps calling the onAudioOffsetChange from the first
            // composition.
            if (done === empty) {
                done = DoneLambda(onAudioOffsetChange, 16.toByte())
                composer.updateRememberedValue(done)
            }
            DelayButton(doneText, done as Callback0, composer, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1374621950)
            UiPrimitives.text(
                "\u25c0 earlier  \u00b7  later \u25b6  \u00b7  \u25b2\u25bc 1 s  \u00b7  OK done", null,
                UiColor.withAlpha(0.55f, white), UiOps.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 3462, 0, 131058
            )
            composer.endGroup(false)
        }
        composer.endGroup(true)
        usedModifier = root
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DelayRestartLambda(
            value, canEdit, onSubtitleOffsetChange, onAudioOffsetChange, usedModifier, changed
        )
    }
}

/**
 * Emits a single text element and has no restart group of its own. Its modifier clips to a full
 * pill, fills it with 14 % white, makes it clickable with onClick and pads it by 14 and 8. Only
 * the text's slot from changed is forwarded.
 */
fun DelayButton(text: String, onClick: Callback0, composer: UiComposer, changed: Int) {
    val white = UiColor.white
    val textSize = UiOps.sp(15)
    val weight = TextWeight.medium
    UiPrimitives.text(
        text,
        UiFactory.paddingSymmetric(
            UiPrimitives.clickable(
                15, onClick,
                EffectUtils.backgroundColor(
                    ClipModifiers.clip(ModifierRoot.instance, Shapes.roundedFull()),
                    UiColor.withAlpha(0.14f, white),
                    BasicShapes.rectangle
                ),
                null, false
            ),
            14.0f, 8.0f
        ),
        white, textSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
        (changed and 0xe) or 0x30d80, 0, 131024
    )
}

/**
 * Draws a text-selection handle for one end of the selection managed by border, chosen by
 * selected. It remembers a drag observer and a position provider, both keyed on selected and
 * border. It then measures the height of the line holding that offset and passes it, with the
 * collapsed state and direction, to HandleRenderer.
 */
fun SelectableTrack(
    selected: Boolean,
    shape: HandleDirection,
    border: SelectionManager,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1344558920)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedBoolean(selected)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(shape.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(border)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val selectedDirty = dirty and 0xe
        // The observer is rebuilt when selected changed or border compares unequal; the provider
        // below uses instance identity instead.
        val observerInvalid = (selectedDirty == 4) or composer.changedValue(border)
        var rememberedObserver = composer.rememberedValue()
        val empty = ComposerSentinel.empty
        if (observerInvalid || rememberedObserver === empty) {
            rememberedObserver = HandleDragObserver(border, selected)
            composer.updateRememberedValue(rememberedObserver)
        }
        val observer = rememberedObserver as DragObserver
        val providerInvalid = (selectedDirty == 4) or composer.changedInstance(border)
        var rememberedProvider = composer.rememberedValue()
        if (providerInvalid || rememberedProvider === empty) {
            rememberedProvider = HandlePositionProvider(border, selected)
            composer.updateRememberedValue(rememberedProvider)
        }
        val provider = rememberedProvider as OffsetProvider
        val collapsed = TextRanges.isCollapsed(border.textValue().selection)
        // The selection is a packed Long: selected picks the high 32 bits, otherwise the low 32
        // bits.
        val offset = (if (selected) border.textValue().selection shr 32 else border.textValue().selection and 0xffffffffL).toInt()
        val layout = border.layoutState
        var lineHeight = 0.0f
        if (layout != null) {
            val holder = layout.layoutResult()
            if (holder != null) {
                val result = holder.result
                if (offset >= 0) {
                    val input = result.input
                    val paragraphs = result.paragraphs
                    if (input.text.value.length != 0) {
                        val line = Math.min(
                            paragraphs.lineForOffset(offset),
                            Math.min(paragraphs.maxLines - 1, paragraphs.lineCount - 1)
                        )
                        // Offsets past the clamped line's end, such as text cut off by maxLines,
                        // keep a height of 0.
                        if (offset <= paragraphs.lineEnd(line, false)) {
                            paragraphs.checkLine(line)
                            val infos = paragraphs.paragraphInfos
                            val info = infos.get(ParagraphLookup.find(line, infos)) as ParagraphInfo
                            val paragraph = info.paragraph
                            // Paragraph layouts number their lines locally, so the global line is
                            // shifted by the paragraph's first line.
                            val localLine = line - info.startLine
                            lineHeight = paragraph.layout.lineHeight(localLine)
                        }
                    }
                }
            }
        }
        val observerChanged = composer.changedInstance(observer)
        var rememberedHandler = composer.rememberedValue()
        if (observerChanged || rememberedHandler === empty) {
            rememberedHandler = PointerHandlerLambda(observer, 7.toByte())
            composer.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        // (dirty shl 3) and 0x3f0 moves the selected and shape slots up to the renderer's second
        // and third parameter positions.
        HandleRenderer.render(
            provider, selected, shape, collapsed, 0L, lineHeight,
            PointerModifiers.pointerInput(ModifierRoot.instance, observer, handler), composer,
            (dirty shl 3) and 0x3f0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandleRestartLambda(2.toByte(), changed, shape, border, selected)
    }
}

/**
 * One titled list of tracks: an upper-cased heading, 10 of space, and a "No subtitles" hint when
 * the subtitle list has at most one entry. The track list content follows inside StatusIndicator.
 * Lists of up to 24 tracks get the spinner frame; longer ones are passed longList = true and
 * rendered without it.
 */
fun TrackSection(
    title: String,
    tracks: List<TrackOption>,
    onTrackSelected: UiModifier,
    feedback: FocusHandle?,
    onMoreOptionsClick: Callback1,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-57312012)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedValue(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(tracks)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedValue(onTrackSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedValue(feedback)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onMoreOptionsClick)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnPolicy = ColumnPolicies.create(Arrangements.top, UiDefaults.alignStart, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val columnModifier = UiConversions.materialize(composer, onTrackSelected)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor)
        } else {
            composer.useNode()
        }
        UiOps.set(UiDefaults.setMeasurePolicy, composer, columnPolicy)
        UiOps.set(UiDefaults.setLocalMap, composer, localMap)
        UiOps.set(UiDefaults.setKeyHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        UiOps.set(UiDefaults.setModifier, composer, columnModifier)
        val heading = Translations.translate(title).uppercase(Locale.ROOT)
        UiPrimitives.text(
            heading, null, Palette.accent, UiOps.sp(12), TextWeight.medium, UiOps.em(1.2), null, 0L, 0, false, 0, 0,
            null, null, composer, 12782976, 0, 130898
        )
        val root = ModifierRoot.instance
        LayoutHelpers.spacer(composer, SizeModifiers.height(root, 10.0f))
        // Compares the untranslated title. buildTrackOptions always prepends "Off" to subtitle
        // lists, so a size of 1 means only "Off" exists.
        if (tracks.size <= 1 && title == "Subtitles") {
            composer.startReplaceGroup(1214294223)
            val hintColor = UiColor.withAlpha(0.5f, UiColor.white)
            val hintSize = UiOps.sp(14)
            UiPrimitives.text(
                "No subtitles in this stream", UiFactory.paddingEdges(root, 0.0f, 0.0f, 0.0f, 8.0f, 7), hintColor,
                hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1214435800)
            composer.endGroup(false)
        }
        val longList = tracks.size > 24
        StatusIndicator(
            !longList,
            UiFactory.composableLambda(-467554816, TrackListContent(tracks, onMoreOptionsClick, feedback, longList), composer),
            composer, 48
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionRestartLambda(title, tracks, onTrackSelected, feedback, onMoreOptionsClick, changed)
    }
}

/**
 * Audio & Subtitles dialog: a panel styled like QualityPicker's, with a header row, the subtitle
 * timing panel when onShowDelayMenu is non-null, and a row of two equally weighted TrackSections.
 * Focus is requested through a Unit-keyed launched effect, and the remembered focus handle goes to
 * the audio section only. A key handler built from onQualityChange is remembered once and attached
 * to the panel.
 */
fun TrackAndSubtitleDialog(
    audioTracks: List<TrackOption>,
    subtitleTracks: List<TrackOption>,
    onAudioSelected: Callback1,
    onSubtitleSelected: Callback1,
    onQualityChange: Callback0,
    onShowQualityMenu: UiModifier,
    onShowDelayMenu: Long?,
    onAudioOffsetChange: Callback1,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(-341768082)
    // Both track lists are compared by instance, so rebuilt but equal lists count as changed.
    val dirty = changed or (if (composer.changedInstance(audioTracks)) 4 else 2) or
        (if (composer.changedInstance(subtitleTracks)) 32 else 16) or
        (if (composer.changedInstance(onAudioSelected)) 256 else 128) or
        (if (composer.changedInstance(onSubtitleSelected)) 2048 else 1024) or 0x30000 or
        (if (composer.changedValue(onShowDelayMenu)) 1048576 else 524288) or
        (if (composer.changedInstance(onAudioOffsetChange)) 8388608 else 4194304)
    val usedModifier: UiModifier
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val rememberedFocus = composer.rememberedValue()
        val empty = ComposerSentinel.empty
        val focus = (if (rememberedFocus === empty) ComposeShortcuts.rememberFocusHandle(composer) else rememberedFocus) as FocusHandle
        var requestFocus = composer.rememberedValue()
        if (requestFocus === empty) {
            requestFocus = RequestFocusBlock(focus, null, 18.toByte())
            composer.updateRememberedValue(requestFocus)
        }
        EffectUtils.launchedEffect(requestFocus as Callback2, composer, Unit)
        var keyHandler = composer.rememberedValue()
        if (keyHandler === empty) {
            keyHandler = KeyHandlerLambda(onQualityChange, 2.toByte())
            composer.updateRememberedValue(keyHandler)
        }
        val onKey = keyHandler as Callback1
        val root = ModifierRoot.instance
        val panel = SizeModifiers.fillMax(
            UiFactory.paddingEdges(UiFactory.onKey(root, onKey), 48.0f, 0.0f, 48.0f, 32.0f, 2), 1.0f
        )
        val colors = listOf(
            UiColor(UiConversions.color(4112523298L)),
            UiColor(UiConversions.color(4111733782L))
        )
        val background = EffectUtils.backgroundBrush(
            panel, UiMarker.verticalGradient(colors, 0.0f, 14), Shapes.rounded(24.0f), 4
        )
        val white = UiColor.white
        val framed = UiFactory.paddingSymmetric(
            AnimUtils.border(background, 1.0f, UiColor.withAlpha(0.08f, white), Shapes.rounded(24.0f)), 32.0f, 26.0f
        )
        val columnPolicy = ColumnPolicies.create(
            SpacedBy(18.0f, SpacingLambda(23.toByte())), UiDefaults.alignStart, composer, 6
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentLocalMap()
        val columnModifier = UiConversions.materialize(composer, framed)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeConstructor = NodeFactories.constructor
        if (inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setPolicy = UiDefaults.setMeasurePolicy
        UiOps.set(setPolicy, composer, columnPolicy)
        val setLocals = UiDefaults.setLocalMap
        UiOps.set(setLocals, composer, localMap)
        val setHash = UiDefaults.setKeyHash
        UiOps.set(setHash, composer, keyHash)
        UiOps.updateKeyHash(composer)
        val setModifier = UiDefaults.setModifier
        UiOps.set(setModifier, composer, columnModifier)
        val headerModifier = SizeModifiers.fillMax(root, 1.0f)
        val centerVertically = UiDefaults.alignCenterVertically
        val headerPolicy = RowPolicies.create(Arrangements.spaceBetween, centerVertically, composer, 48)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocalMap = composer.currentLocalMap()
        val headerNodeModifier = UiConversions.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        UiOps.set(setPolicy, composer, headerPolicy)
        UiOps.set(setLocals, composer, headerLocalMap)
        ComposeShortcuts.setKeyHash(headerKeyHash, composer, setHash, composer)
        UiOps.set(setModifier, composer, headerNodeModifier)
        val titleSize = UiOps.sp(24)
        val bold = TextWeight.bold
        UiPrimitives.text(
            "Audio & Subtitles", WeightModifier(1.0f, true), white, titleSize, bold, 0L, null, 0L, 0, false, 0, 0,
            null, null, composer, 200070, 0, 131024
        )
        UiPrimitives.text(
            "OK select  \u00b7  \u25c0 \u25b6 switch list  \u00b7  Back close", null, UiColor.withAlpha(0.4f, white),
            UiOps.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058
        )
        composer.endGroup(true)
        // A non-null value both shows the timing panel and is handed to its content through
        // TimingContent.
        if (onShowDelayMenu != null) {
            composer.startReplaceGroup(-52664128)
            SubtitleTimingPanel(
                UiFactory.composableLambda(950203864, TimingContent(onAudioOffsetChange, onShowDelayMenu), composer),
                composer, 438
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-51866498)
            composer.endGroup(false)
        }
        val listsPolicy = RowPolicies.create(
            SpacedBy(24.0f, SpacingLambda(23.toByte())), UiDefaults.alignTop, composer, 6
        )
        val listsKeyHash = composer.compoundKeyHash.hashCode()
        val listsLocalMap = composer.currentLocalMap()
        val listsModifier = UiConversions.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        UiOps.set(setPolicy, composer, listsPolicy)
        UiOps.set(setLocals, composer, listsLocalMap)
        ComposeShortcuts.setKeyHash(listsKeyHash, composer, setHash, composer)
        UiOps.set(setModifier, composer, listsModifier)
        // An empty audio list shows a single selected "Default" entry with no group.
        val audioList = if (audioTracks.isEmpty()) {
            listOf(TrackOption("Default", null, null, 0, true))
        } else {
            audioTracks
        }
        val audioWeight = WeightModifier(1.0f, true)
        // The audio callback is rebuilt when onAudioSelected changed; onSubtitleSelected is passed
        // straight through without wrapping.
        val audioCallbackChanged = (dirty and 0x380) == 256
        var selectAudio = composer.rememberedValue()
        if (audioCallbackChanged || selectAudio === empty) {
            selectAudio = TrackSelectLambda(onAudioSelected, 4.toByte())
            composer.updateRememberedValue(selectAudio)
        }
        // changed 3078 marks the audio section's title and focus slots as static.
        TrackSection("Audio", audioList, audioWeight, focus, selectAudio as Callback1, composer, 3078)
        // subtitleTracks' slot carries over in place, and onSubtitleSelected's slot moves up to
        // the callback position.
        TrackSection(
            "Subtitles", subtitleTracks, WeightModifier(1.0f, true), null, onSubtitleSelected, composer,
            (dirty and 0x70) or 0xc06 or ((dirty shl 3) and 0xe000)
        )
        composer.endGroup(true)
        composer.endGroup(true)
        usedModifier = root
    } else {
        composer.skipToGroupEnd()
        usedModifier = onShowQualityMenu
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DialogRestartLambda(
            audioTracks, subtitleTracks, onAudioSelected, onSubtitleSelected, onQualityChange, usedModifier,
            onShowDelayMenu, onAudioOffsetChange, changed
        )
    }
}

/**
 * Adds element to the max-heap that popMax reads. It is skipped when it equals the root or the
 * last element, but other duplicates still go in. Sift-up moves larger values toward the root:
 * inserting 10 into [9, 4] adds it at index 2, finds the smaller parent 9, moves 9 down and ends
 * with [10, 4, 9].
 */
fun IntArrayList.heapInsert(element: Int) {
    if (count != 0 && (get(0) == element || get(count - 1) == element)) {
        return
    }
    var pos = count
    add(element)
    while (pos > 0) {
        // ((pos + 1) ushr 1) − 1 equals (pos − 1)/2, the parent index; pos 1 and pos 2 both map to
        // 0.
        val parent = ((pos + 1) ushr 1) - 1
        val parentVal = get(parent)
        if (element <= parentVal) break
        set(pos, parentVal)
        pos = parent
    }
    set(pos, element)
}

/**
 * Animates a list scroll until item translation is reached. If the item is already visible, its
 * distance is thrown as ItemFoundSignal and animated directly. Otherwise each loop animates a
 * fresh state toward a target chosen from the estimated distance, and ScrollStepBlock decides
 * whether to continue, stop or signal that the item was found. The found path animates the last
 * distance and then snaps the list to the index.
 */
suspend fun suspendSolve(
    bu: ScrollController,
    translation: Int,
    step: Int,
    bh: ScreenDensity,
): Any? {
    // A negative index is rejected through ArgumentChecks before any scrolling starts.
    if (!(translation >= 0.0f)) {
        ArgumentChecks.throwIllegalArgument("Index should be non-negative")
    }
    try {
        // Step cap, fade distance and minimum step are converted through bh before use.
        val spring = bh.toPixels(2500.0f)
        val fade = bh.toPixels(1500.0f)
        val position = bh.toPixels(50.0f)
        val keepGoing = BoolRef()
        keepGoing.value = true
        val path = ObjRef()
        path.value = AnimUtils.newState(0.0f, 30)
        if (bu.isInRange(translation)) {
            val distance = ScrollController.distanceToItem(bu, translation)
            // Throwing here routes the visible case through the catch block below, which is the
            // single place that finishes the scroll.
            throw ItemFoundSignal(distance, path.value as AnimState)
        }
        val forward = translation > (bu.state as ListState).firstIndex()
        val loops = IntRef()
        loops.value = 1
        // Loops while ScrollStepBlock keeps keepGoing true and the list still has items; an empty
        // list ends the loop without scrolling.
        while (keepGoing.value && (bu.state as ListState).layoutInfo().itemCount > 0) {
            val expectedDistance = ScrollController.distanceToItem(bu, translation)
            val absDistance = Math.abs(expectedDistance)
            val target: Float
            // Near targets animate the exact distance, but never less than the minimum step,
            // signed by direction; with a 100-pixel minimum, 30 forward becomes 100 and 300
            // backward becomes −300. Farther targets move one capped step of spring.
            if (absDistance < spring) {
                var max = Math.max(Math.abs(expectedDistance.toFloat()), position)
                if (!forward) {
                    max = -max
                }
                target = max
            } else if (forward) {
                target = spring
            } else {
                target = -spring
            }
            // Each loop restarts from a copy set to 0, so every target is relative to the current
            // scroll position.
            val animation = AnimUtils.copyValue(path.value as AnimState, 0.0f)
            path.value = animation
            val previous = FloatRef()
            val current = path.value as AnimState
            // Velocity left over from the previous step turns on sequential mode, so the motion
            // continues without stopping.
            val sequential = !((current.converter.fromVector.invoke(current.velocityVector) as Number).toFloat() == 0.0f)
            animation.animateTo(
                target,
                sequentialAnimation = sequential,
                block = ScrollStepBlock(bu, translation, target, previous, keepGoing, forward, fade, loops, step, path)
            )
            // loops is shared with ScrollStepBlock, which can read how many steps have run.
            loops.value++
        }
    } catch (found: ItemFoundSignal) {
        // The final animation starts at 0 and runs to the found distance, after which snapToIndex
        // settles the list exactly on the item.
        val animation = AnimUtils.copyValue(found.state, 0.0f)
        val distance = found.distance
        val previous = FloatRef()
        val sequential = !((animation.converter.fromVector.invoke(animation.velocityVector) as Number).toFloat() == 0.0f)
        animation.animateTo(
            distance,
            sequentialAnimation = sequential,
            block = FinalScrollBlock(distance, previous, bu, 2.toByte())
        )
        (bu.state as ListState).snapToIndex(translation)
    }
    return Unit
}

fun isBeyondTarget(
    clipToLine: Boolean,
    bu: ScrollController,
    line: Int
): Boolean {
    val relativePosition = bu.state as ListState
    if (if (clipToLine) relativePosition.firstIndex() > line ||
        relativePosition.firstIndex() == line && relativePosition.firstOffset() > 0
        else relativePosition.firstIndex() < line ||
        relativePosition.firstIndex() == line && relativePosition.firstOffset() < 0
    ) {
        return true
    }
    return false
}

/**
 * Packs two Ints into one Long, high in the upper 32 bits and low in the lower 32; packInts(1, -1)
 * gives 0x1FFFFFFFF. Masking low keeps its sign extension from overwriting the high half.
 */
fun packInts(high: Int, low: Int) =
    (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)

/**
 * Copies a raw resource into dstFile through copyStreamToFile and closes the stream in finally,
 * ignoring close errors. An error opening the resource propagates to the caller, while copy errors
 * show up as a false result.
 */
fun copyResourceToFile(dstFile: File, resources: Resources, resId: Int): Boolean {
    var inputStream: InputStream? = null
    return try {
        inputStream = resources.openRawResource(resId)
        copyStreamToFile(dstFile, inputStream)
    } finally {
        inputStream?.let {
            try {
                it.close()
            } catch (e: IOException) {
                // ignore
            }
        }
    }
}

/**
 * Copies inputStream into dstFile, truncating any existing contents, and returns whether every
 * byte was written. StrictMode disk writes are allowed on the calling thread during the copy, and
 * the old policy is restored in finally even on failure. The input stream is left open for the
 * caller to close.
 */
fun copyStreamToFile(dstFile: File, inputStream: InputStream): Boolean {
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var fileOutputStream: FileOutputStream? = null
    return try {
        fileOutputStream = FileOutputStream(dstFile, false)
        val buffer = ByteArray(1024)
        var len: Int
        // Reads up to 1024 bytes at a time until read returns -1, writing only the len bytes each
        // read delivered.
        while (inputStream.read(buffer).also { len = it } != -1) {
            fileOutputStream.write(buffer, 0, len)
        }
        true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        false
    } finally {
        fileOutputStream?.let {
            try {
                it.close()
            } catch (e: IOException) {
                // ignore
            }
        }
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

/**
 * 16/9 is 1.7777…, rounded here to the nearest float.
 */
fun get16x9Ratio(): RatioSpec {
    return RatioSpec(1.7777778f)
}

/**
 * Appends an elliptical arc from (startX, startY) to (ex, ey) to this1's path as cubic Bézier
 * segments; the path must already be at the start point. Both points are rotated by −theta and
 * divided by the radii, so the ellipse becomes a unit circle. The centre is then found on the
 * chord's perpendicular bisector, and the sweep is split into pieces of at most 45 degrees, one
 * cubic each. Coinciding end points draw nothing.
 */
fun addArcToPath1(
    this1: LayoutSource,
    startX: Double,
    startY: Double,
    ex: Double,
    ey: Double,
    rx: Double,
    ry: Double,
    theta: Double,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean
) {
    var currentX = startX
    var currentY = startY
    val thetaRad = theta / 180.0 * 3.141592653589793
    val cosTheta = Math.cos(thetaRad)
    val sinTheta = Math.sin(thetaRad)
    val x0 = (startY * sinTheta + startX * cosTheta) / rx
    // With x0, this rotates the start by −theta and scales it into unit-radius space; x1 and y1 do
    // the same for the end point.
    val y0 = (startY * cosTheta + -startX * sinTheta) / ry
    val x1 = (ey * sinTheta + ex * cosTheta) / rx
    val y1 = (ey * cosTheta + -ex * sinTheta) / ry

    val dx = x0 - x1
    val dy = y0 - y1

    val xm = (x0 + x1) / 2.0
    val ym = (y0 + y1) / 2.0
    // d is the squared chord length in unit space.
    val d = dy * dy + dx * dx

    if (d != 0.0) {
        // Multiplying the chord vector by sqrt(r) gives the offset from the chord's midpoint to
        // the centre, of length sqrt(1 − d/4). A negative r means the chord is longer than the
        // diameter 2.
        val r = 1.0 / d - 0.25

        if (r < 0.0) {
            // The radii are too small for the end points; scale them up and retry.
            val radiusAdjust = (Math.sqrt(d) / 1.99999).toFloat().toDouble()
            addArcToPath1(
                this1,
                startX,
                startY,
                ex,
                ey,
                rx * radiusAdjust,
                ry * radiusAdjust,
                theta,
                isMoreThanHalf,
                isPositiveArc
            )
            return
        }
        val s = Math.sqrt(r)
        val sdx = dx * s
        val sdy = s * dy
        val cx: Double
        val cy: Double
        // Equal large-arc and sweep flags put the centre on one side of the chord and unequal
        // flags on the other, which picks one of the four candidate arcs.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy
            cy = ym + sdx
        } else {
            cx = xm + sdy
            cy = ym - sdx
        }

        var eta0 = Math.atan2(y0 - cy, x0 - cx)

        var sweep = Math.atan2(y1 - cy, x1 - cx) - eta0
        // Makes the sweep's sign match the sweep flag by adding or subtracting a full turn; −π/2
        // with a positive flag becomes 3π/2.
        if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586
            } else {
                sweep += 6.283185307179586
            }
        }

        val scaledCx = cx * rx
        val scaledCy = cy * ry
        // Scales the centre back by the radii and rotates it by +theta into path coordinates.
        val tcx = scaledCx * cosTheta - scaledCy * sinTheta
        val tcy = scaledCy * cosTheta + scaledCx * sinTheta

        // Segments are at most π/4 each: a sweep of 3π/2 gives 6 segments and a quarter turn gives
        // 2.
        val arcSegmentCount = Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793)).toInt()

        val cosEllipse = Math.cos(thetaRad)
        val sinEllipse = Math.sin(thetaRad)
        val cosEta0 = Math.cos(eta0)
        val sinEta0 = Math.sin(eta0)
        val negRx = -rx
        val negRxCos = negRx * cosEllipse
        val rySin = ry * sinEllipse
        val negRxSin = negRx * sinEllipse
        val ryCos = ry * cosEllipse
        val etaDelta = sweep / arcSegmentCount
        // Ellipse tangent at the start angle; each segment's control points lie along the tangents
        // at its two ends.
        var derivX = negRxCos * sinEta0 - rySin * cosEta0
        var i = 0
        var derivY = cosEta0 * ryCos + sinEta0 * negRxSin
        while (i < arcSegmentCount) {
            val eta1 = eta0 + etaDelta
            val sinEta1 = Math.sin(eta1)
            val cosEta1 = Math.cos(eta1)
            val endX = rx * cosEllipse * cosEta1 + tcx - rySin * sinEta1
            val endY = ryCos * sinEta1 + (rx * sinEllipse * cosEta1 + tcy)
            val endDerivX = negRxCos * sinEta1 - rySin * cosEta1
            val endDerivY = cosEta1 * ryCos + sinEta1 * negRxSin
            val deltaAngle = eta1 - eta0
            val tanHalf = Math.tan(deltaAngle / 2.0)
            val sinDelta = Math.sin(deltaAngle)
            // Control-arm length factor for an arc of angle Δ: sin Δ·(sqrt(4 + 3 tan²(Δ/2)) −
            // 1)/3.
            val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
            this1.path.cubicTo(
                (derivX * alpha + currentX).toFloat(),
                (derivY * alpha + currentY).toFloat(),
                (endX - alpha * endDerivX).toFloat(),
                (endY - alpha * endDerivY).toFloat(),
                endX.toFloat(),
                endY.toFloat()
            )
            // The segment end becomes the next segment's start, and its tangent is carried forward
            // with it.
            currentX = endX
            i++
            eta0 = eta1
            derivY = endDerivY
            derivX = endDerivX
            currentY = endY
        }
    }
}

/**
 * Follows the Set equality rule: same size and every element of other contained. A
 * NullPointerException or ClassCastException from containsAll, thrown by collections that reject
 * some element types, counts as not equal.
 */
fun Set<*>.setsEqual(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other is Set<*>) {
        try {
            if (size == other.size && containsAll(other)) {
                return true
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: ClassCastException) {
        }
    }
    return false
}

/** ProgressRing under the name SwitchFunction's restart block (kind 26) calls it. */
fun render(modifier: UiModifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    ProgressRing(modifier, UiComposer.wrap(composer), changed)

/** DelayButton under the name CaseDispatch's subtitle-delay row calls it. */
fun textButton(text: String, onClick: Callback0, composer: androidx.compose.runtime.Composer, changed: Int) =
    DelayButton(text, onClick, UiComposer.wrap(composer), changed)

/**
 * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, ...) as the
 * Java half calls it on this facade: LazyRow.lazyColumn.
 */
fun lazyColumn(
    modifier: Transform?, state: LazyRowState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
    flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    // Forwards every argument unchanged, including the composer and both bit masks.
    LazyRow.lazyColumn(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
        overscroll, content, composer, changed, defaults,
    )
}
