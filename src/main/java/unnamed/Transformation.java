package unnamed;

import android.graphics.Bitmap;

/**
 * Changes a decoded bitmap before it is cached and shown (crops, rounded corners). The cache key
 * tells transformations apart in the memory cache key.
 */
public abstract class Transformation {
    public String getCacheKey() {
        return getClass().getName();
    }

    /** size is the request's resolved size (SizeResolver packing, 0 for the original size). */
    public abstract Bitmap transform(Bitmap input, long size);
}
