package unnamed;

import android.graphics.Canvas;

/**
 * A loaded image: its pixel size, whether it may be shared through the memory cache, and how it
 * draws itself onto a canvas at its own size.
 */
public interface ImageValue {
    int getWidth();

    int getHeight();

    /** Bytes the image holds in memory, for the memory cache's size accounting. */
    long getSize();

    boolean getShareable();

    void draw(Canvas canvas);
}
