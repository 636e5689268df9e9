/*
 * A text span that applies a DrawStyle to the TextPaint its characters are drawn with. A fill
 * style switches the paint to FILL, and a stroke style switches it to STROKE along with that
 * style's width, miter, join and cap.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.jvm.internal.Intrinsics;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public DrawStyleSpan(DrawStyle drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint leaves nothing to update.
        if (textPaint != null) {
            FillStyle fillStyle = FillStyle.INSTANCE;
            DrawStyle drawStyle = this.style;
            // FillStyle is matched by equality with its shared instance, while strokes are matched
            // by type.
            if (Intrinsics.areEqual(drawStyle, fillStyle)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
                textPaint.setStrokeWidth(strokeStyle.strokeWidth);
                textPaint.setStrokeMiter(strokeStyle.strokeMiter);
                int i = strokeStyle.joinStyle;
                // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL, and any other code falls
                // back to MITER; cap codes map the same way to BUTT, ROUND and SQUARE, with BUTT
                // as the fallback.
                textPaint.setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 1 ? Paint.Join.ROUND : i == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int i2 = strokeStyle.capStyle;
                textPaint.setStrokeCap(i2 == 0 ? Paint.Cap.BUTT : i2 == 1 ? Paint.Cap.ROUND : i2 == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Clears any path effect already on the paint.
                textPaint.setPathEffect(null);
            } else {
                // Any other DrawStyle subtype reaches this call.
                Exhaustive.fail();
            }
        }
    }
}
