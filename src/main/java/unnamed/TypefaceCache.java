package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

/** The loaded-typeface cache of resource fonts (TypefaceCompat's sTypefaceCache: 16 entries). */
public final class TypefaceCache extends LruCache<String, Typeface> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
