/*
 * Runs one of seven behaviours chosen by the byte type, each using the single long as input. The
 * long is a time in cases 0, 1, 4 and 5, a color in the two drawing cases, and a position in case
 * 3. The drawing cases build each point by packing two floats into one long, x in the high 32 bits
 * and y in the low 32 bits. Cases without a specific result return Unit.a.
 */
package unnamed;

import java.util.ListIterator;
import java.util.Map;

public final class TimedTransform implements Callback {
    public final byte type;
    public final long time;

    public TimedTransform(long time, byte type) {
        this.type = type;
        this.time = time;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                NodeState nodeState = (NodeState) obj;
                // The high 32 bits of nodeState.k.d() hold a float. Halving it gives the half
                // width passed to both ClipModifiers.n and e9.
                float halfWidth = Float.intBitsToFloat((int) (nodeState.k.d() >> 32)) / 2.0f;
                ListIterator clip = ClipModifiers.n(nodeState, halfWidth);
                bq producer = new bq(5, this.time);
                return nodeState.a(new e9(halfWidth, clip, producer, (byte) 0));
            case 1:
                ResultHandler resultHandler = (ResultHandler) obj;
                Callback callback = resultHandler.source;
                // Nothing happens unless both the source callback and the continuation are
                // present.
                if (callback != null) {
                    CancellableContinuationImpl continuation = resultHandler.callback;
                    if (continuation != null) {
                        Object result;
                        try {
                            result = callback.apply(Long.valueOf(this.time));
                        } catch (Throwable th) {
                            result = new FailureResult2(th);
                        }
                        continuation.i(result);
                    }
                }
                break;
            case 2:
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                // All geometry scales with PackedSizes.c of the drawing size. For a size of 100,
                // the ring has radius 32, centre (42, 42) and stroke 12, and the handle runs from
                // (65.04, 65.04) to (92, 92) with width 13.
                float minSize = PackedSizes.c(contentDrawer.d());
                float radius = minSize * 0.32f;
                float centerCoord = 0.42f * minSize;
                long centerX = Float.floatToRawIntBits(centerCoord);
                long center = Float.floatToRawIntBits(centerCoord) & 0xffffffffL | centerX << 32;
                StrokeStyle ringStroke = new StrokeStyle(minSize * 0.12f, 0.0f, 0, 0, 30);
                long ringColor = this.time;
                ContentDrawer.H0(contentDrawer, ringColor, radius, center, 0.0f, ringStroke, 104);
                float handleX = Float.intBitsToFloat((int) (center >> 32));
                float handleOffset = radius * 0.72f;
                float handleY = Float.intBitsToFloat((int) (center & 0xffffffffL)) + handleOffset;
                // The handle starts 0.72 of the radius to the right of and below the centre, and
                // runs diagonally to the point at 0.92 of the size on both axes.
                long handleStart = (long) Float.floatToRawIntBits(handleX + handleOffset) << 32
                        | Float.floatToRawIntBits(handleY) & 0xffffffffL;
                float handleEndCoord = minSize * 0.92f;
                long handleEndX = Float.floatToRawIntBits(handleEndCoord);
                ContentDrawer.C(contentDrawer, ringColor, handleStart,
                        Float.floatToRawIntBits(handleEndCoord) & 0xffffffffL | handleEndX << 32, minSize * 0.13f, 480);
                break;
            case 3:
                yb3 receiver = (yb3) obj;
                xb3 key = hb3.a;
                fb3 anchor = fb3.Middle;
                g71 handle = g71.Cursor;
                long position = this.time;
                // Records a Cursor handle at the given position, anchored Middle and flagged true,
                // under key hb3.a.
                receiver.a(key, new SelectionHandleInfo(handle, position, anchor, true));
                break;
            case 4:
                // True when the entry's b lies more than 240000 before time. For example, time
                // 1000000 and b 700000 differ by 300000, which gives true.
                return Boolean.valueOf(this.time - ((n91) ((Map.Entry) obj).getValue()).b > 240000);
            case 5:
                lf2 item = (lf2) obj;
                // The result is 1 when time or the item's f is not positive. Otherwise it is 0
                // when f falls within time − 720000 to time + 5000, and 2 outside that range. With
                // time 1000000, f 995000 gives 0, while f 1006000 and f 200000 both give 2.
                if (this.time > 0L) {
                    long timestamp = item.f;
                    if (timestamp > 0L) {
                        return timestamp <= 5000L + this.time && timestamp >= this.time - 720000L ? Integer.valueOf(0) : Integer.valueOf(2);
                    }
                }
                return Integer.valueOf(1);
            default:
                ContentDrawer contentDrawer2 = (ContentDrawer) obj;
                // d() holds the width in its high 32 bits and the height in its low 32 bits, and
                // every coordinate below is a fraction of these.
                float width = Float.intBitsToFloat((int) (contentDrawer2.d() >> 32));
                float height = Float.intBitsToFloat((int) (contentDrawer2.d() & 0xffffffffL));
                float strokeWidth = 0.085f * width;
                float leftX = 0.34f * width;
                long topLeft = (long) Float.floatToRawIntBits(leftX) << 32
                        | Float.floatToRawIntBits(0.06f * height) & 0xffffffffL;
                float bodyBottom = 0.52f * height;
                long bodySize = (long) Float.floatToRawIntBits(width * 0.32f) << 32
                        | Float.floatToRawIntBits(bodyBottom) & 0xffffffffL;
                float corner = 0.16f * width;
                long cornerRadius = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
                long color = this.time;
                // A rounded rectangle at (0.34w, 0.06h), sized 0.32w by 0.52h with corner radius
                // 0.16w, so its bottom edge sits at 0.58h.
                ContentDrawer.s(contentDrawer2, color, topLeft, bodySize, cornerRadius, 0.0f, 240);
                // A stroked arc given 0 and 180 along with the packed pairs (0.2w, 0.2h) and
                // (0.6w, 0.52h). Its stroke width is the same 0.085w used by the two lines below.
                ContentDrawer.r0(contentDrawer2, color, 0.0f, 180.0f,
                        (long) Float.floatToRawIntBits(width * 0.2f) << 32
                        | Float.floatToRawIntBits(0.2f * height) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(0.6f * width) << 32
                        | Float.floatToRawIntBits(bodyBottom) & 0xffffffffL, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 832);
                // Next comes a vertical line at the horizontal centre from 0.72h to 0.9h. Then a
                // horizontal base line runs from 0.34w to 0.66w at 0.92h.
                float middleX = width / 2.0f;
                ContentDrawer.C(contentDrawer2, color,
                        (long) Float.floatToRawIntBits(middleX) << 32
                        | Float.floatToRawIntBits(height * 0.72f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(middleX) << 32
                        | Float.floatToRawIntBits(0.9f * height) & 0xffffffffL, strokeWidth, 496);
                float baseY = height * 0.92f;
                ContentDrawer.C(contentDrawer2, color, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(baseY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(width * 0.66f) << 32
                        | Float.floatToRawIntBits(baseY) & 0xffffffffL, strokeWidth, 480);
                break;
        }
        return Unit.a;
    }
}
