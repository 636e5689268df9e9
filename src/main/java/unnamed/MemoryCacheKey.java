package unnamed;

import java.util.Map;

/**
 * Key of the image memory cache: the request's cache key (its data as a string) plus the extras
 * that change the decoded result (size, transformations).
 */
public final class MemoryCacheKey {
    public final String key;
    public final Map extras;

    public MemoryCacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MemoryCacheKey)) {
            return false;
        } else {
            MemoryCacheKey that = (MemoryCacheKey) other;
            return this.key.equals(that.key) && this.extras.equals(that.extras);
        }
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
