/*
 * Wraps a decoded Bitmap as an image value that reports its pixel size and byte size, and draws
 * the bitmap unscaled at the canvas origin.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * An image backed by a decoded bitmap.
 */
public final class BitmapImage implements ImageValue {
    public final Bitmap bitmap;
    public final boolean shareable;

    public BitmapImage(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public long getSize() {
        // Bytes allocated for the bitmap, which can be larger than its pixels need when the buffer
        // is reused.
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public boolean getShareable() {
        return this.shareable;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null paint draws the bitmap as it is, with no filtering or tint; any scaling must
        // already be on the canvas.
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
    }

    @Override
    public String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=" + this.shareable + ")";
    }
}
