package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The poster intro's Canvas block (PosterIntroScreen): the poster wall (the first 24 posters,
 * dimmed tiles of 6 columns, fading in over the first second of the timeline), then the 3D icon
 * over the icon box: the rounded square {@link IntroScreenKt#dotPoints} turns in from a spin and
 * settles facing the viewer by about 1.6 s, drawn by {@link IconPainter} at the icon box's place
 * (its position in the root less the canvas's, moved with the row's slide: rowShift * (1 - fPow)).
 * On the Christmas theme the icon gets its late badge.
 */
public final class PosterCanvasDraw implements Function1<Object, Object> {
    private static final int COLUMNS = 6;
    /** The camera distance of the icon (rotateAndShift's z shift): at 4 the icon's half size is size px. */
    private static final float DEPTH = 4.0f;
    private static final Vector3 FACING = new Vector3(0.0f, 0.0f, -1.0f);
    private static final Function1 REFLECT = new Function1<Object, Object>() {
        @Override
        public Object invoke(Object eye) {
            return eye;
        }
    };

    public final float fPow;
    public final float iconPx;
    public final boolean isChristmas;
    public final MutableState rowBounds;
    public final MutableState iconBounds;
    public final MutableState canvasBounds;
    public final MutableFloatState rowShift;
    public final List posterBitmaps;
    public final MutableFloatState timeline;

    public PosterCanvasDraw(float fPow, float iconPx, boolean isChristmas, MutableState rowBounds, MutableState iconBounds, MutableState canvasBounds, MutableFloatState rowShift, ArrayList posterBitmaps, MutableFloatState timeline) {
        this.fPow = fPow;
        this.iconPx = iconPx;
        this.isChristmas = isChristmas;
        this.rowBounds = rowBounds;
        this.iconBounds = iconBounds;
        this.canvasBounds = canvasBounds;
        this.rowShift = rowShift;
        this.posterBitmaps = posterBitmaps;
        this.timeline = timeline;
    }

    @Override
    public final Object invoke(Object scope) {
        ContentDrawer drawer = (ContentDrawer) scope;
        float t = this.timeline.getFloatValue();
        drawPosterWall(drawer, t);
        long icon = ((PackedSize) this.iconBounds.getValue()).packed;
        if (icon != 0L) {
            drawIcon(drawer, t, icon);
        }
        return Unit.INSTANCE;
    }

    private void drawPosterWall(ContentDrawer drawer, float t) {
        Canvas canvas = drawer.getCanvas();
        long size = drawer.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        int count = this.posterBitmaps.size();
        if (canvas == null || count == 0 || width <= 0.0f) {
            return;
        }
        float tileWidth = width / COLUMNS;
        float tileHeight = tileWidth * 1.5f;
        int rows = (count + COLUMNS - 1) / COLUMNS;
        float top = (height - rows * tileHeight) / 2.0f;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha((int) (255.0f * 0.22f * Math.max(0.0f, Math.min(1.0f, t))));
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = (Bitmap) this.posterBitmaps.get(i);
            if (bitmap == null) {
                continue;
            }
            float left = (i % COLUMNS) * tileWidth;
            float tileTop = top + (i / COLUMNS) * tileHeight;
            canvas.drawBitmap(bitmap, null, new RectF(left, tileTop, left + tileWidth, tileTop + tileHeight), paint);
        }
    }

    private void drawIcon(ContentDrawer drawer, float t, long icon) {
        long canvasOrigin = ((PackedSize) this.canvasBounds.getValue()).packed;
        float half = this.iconPx / 2.0f;
        float x = (int) (icon >> 32) - (int) (canvasOrigin >> 32) + half + this.rowShift.getFloatValue() * (1.0f - this.fPow);
        float y = (int) icon - (int) canvasOrigin + half;
        long center = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        // The spin eases out (cubic) over the first 1.6 s: a full turn about y and a tilt about x.
        float settle = Math.max(0.0f, Math.min(1.0f, t / 1.6f));
        float spin = (float) Math.pow(1.0f - settle, 3.0d);
        float angleX = spin * 0.5f;
        float angleY = spin * 6.2831855f;
        ArrayList points = new ArrayList(IntroScreenKt.dotPoints.size());
        for (Object point : IntroScreenKt.dotPoints) {
            Vector3 p = (Vector3) point;
            points.add(IntroScreenKt.rotateAndShift(DEPTH, 0.0f, angleX, angleY, new Vector3(p.x, p.y, -0.34f)));
        }
        Vector3 normal = IntroScreenKt.rotateVector(0.0f, angleX, angleY, FACING);
        float alpha = Math.max(0.0f, Math.min(1.0f, t / 0.4f));
        new IconPainter(normal, drawer, IntroScreenKt.startColor, IntroScreenKt.endColor, alpha, REFLECT, FACING, t, this.isChristmas, half, points, center, DEPTH, 0.0f, angleX, angleY).invoke();
    }
}
