package unnamed;

import android.util.LruCache;

/**
 * The result cache of Compose text's TypefaceRequestCache: resolved typefaces by request, the
 * least recently used dropped past maxSize entries.
 */
public final class FontCache extends LruCache<Object, Object> {
    public FontCache(int maxSize) {
        super(maxSize);
    }
}
