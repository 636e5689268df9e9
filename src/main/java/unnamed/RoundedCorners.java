/*
 * Copies the input into a new ARGB_8888 bitmap of the same size by filling a rounded-rectangle
 * path with a paint whose shader is the input bitmap. Pixels outside the rounded corners stay
 * transparent. The cache key, equals and hashCode all derive from the four radii, so instances
 * with equal radii stand for the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Rounds the corners of an image; radii in pixels (top left, top right, bottom left, bottom right).
 */
public final class RoundedCorners extends Transformation {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;

    public RoundedCorners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public String getCacheKey() {
        // Example: radii 8, 8, 0 and 0 give the class name followed by -8.0,8.0,0.0,0.0, because
        // floats print with a decimal point.
        return RoundedCorners.class.getName() + "-" + this.topLeft + "," + this.topRight + "," + this.bottomLeft + "," + this.bottomRight;
    }

    @Override
    public Bitmap transform(Bitmap input, long size) {
        int width = input.getWidth();
        int height = input.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // CLAMP on both axes is enough because the path never extends past the bitmap's own
        // rectangle.
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect reads x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, then bottom-left. That is why bottomRight comes before bottomLeft here.
        // Each radius fills both x and y, so every corner is circular.
        float[] radii = {this.topLeft, this.topLeft, this.topRight, this.topRight, this.bottomRight, this.bottomRight, this.bottomLeft, this.bottomLeft};
        Path path = new Path();
        path.addRoundRect(new RectF(0.0F, 0.0F, width, height), radii, Path.Direction.CW);
        new Canvas(output).drawPath(path, paint);
        return output;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedCorners)) {
            return false;
        }
        RoundedCorners that = (RoundedCorners) other;
        return this.topLeft == that.topLeft && this.topRight == that.topRight && this.bottomLeft == that.bottomLeft && this.bottomRight == that.bottomRight;
    }

    @Override
    public int hashCode() {
        // Combines the four radii hashes in field order with the usual multiplier 31.
        return ((Float.hashCode(this.topLeft) * 31 + Float.hashCode(this.topRight)) * 31 + Float.hashCode(this.bottomLeft)) * 31 + Float.hashCode(this.bottomRight);
    }
}
