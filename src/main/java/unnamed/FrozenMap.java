package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Guava's ImmutableMap as CacheKey uses it: copyOf(map) gives a read-only copy in the map's
 * iteration order; equality and hash are those of any Map with the same entries.
 */
public final class FrozenMap extends AbstractMap {
    public final Map entries;

    private FrozenMap(Map entries) {
        this.entries = entries;
    }

    public static FrozenMap copyOf(Map map) {
        if (map instanceof FrozenMap) {
            return (FrozenMap) map;
        }
        // Guava rejects null keys and values.
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getKey() == null || entry.getValue() == null) {
                throw new NullPointerException("null key or value in " + map);
            }
        }
        return new FrozenMap(Collections.unmodifiableMap(new LinkedHashMap(map)));
    }

    @Override
    public Set entrySet() {
        return this.entries.entrySet();
    }

    @Override
    public Object get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }
}
