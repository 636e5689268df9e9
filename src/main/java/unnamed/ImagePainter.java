/*
 * Wraps an ImageValue as a Painter: h reports the image's pixel size packed into a long, and
 * onDraw scales the canvas so the image, drawn at its own size, fills the scope's size.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Draws a loaded image stretched into the box it is given; its intrinsic size is the image's.
 */
public final class ImagePainter extends Painter {
    public final ImageValue image;
    public ImagePainter(ImageValue image) {
        this.image = image;
    }

    @Override
    public long h() {
        float width = this.image.getWidth();
        float height = this.image.getHeight();
        if (width <= 0.0F || height <= 0.0F) {
            return UNSPECIFIED_SIZE;
        }
        // Width's float bits go in the high 32 bits and height's in the low 32, the same layout
        // onDraw unpacks with a shift and an int cast.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public void onDraw(ContentDrawer scope) {
        Canvas canvas = scope.getCanvas();
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int saved = canvas.save();
        try {
            // The factors stretch the image's pixels onto the box; a 100x50 image in a 200x200 box
            // gets 2 and 4, so the aspect ratio is not kept.
            canvas.scale(width / this.image.getWidth(), height / this.image.getHeight());
            this.image.draw(canvas);
        } finally {
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePainter && this.image.equals(((ImagePainter) other).image);
    }

    @Override
    public int hashCode() {
        return this.image.hashCode();
    }
}
