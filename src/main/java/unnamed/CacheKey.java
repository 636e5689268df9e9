/*
 * Immutable key made of a name and three maps, each passed through FrozenMap.copyOf when built, so
 * two keys compare and hash by content. equals and hashCode use the same four fields, which keeps
 * equal keys on equal hash codes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class CacheKey {
    public final String name;
    public final FrozenMap firstMap;
    public final FrozenMap secondMap;
    public final FrozenMap thirdMap;

    public CacheKey(String name, HashMap firstMap, HashMap secondMap, HashMap thirdMap) {
        this.name = name;
        this.firstMap = FrozenMap.copyOf(firstMap);
        this.secondMap = FrozenMap.copyOf(secondMap);
        this.thirdMap = FrozenMap.copyOf(thirdMap);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a CacheKey whose name
        // matches (null-tolerant through Objects.equals) and whose three maps are all equal.
        if (this != obj) {
            if (obj instanceof CacheKey) {
                CacheKey key = (CacheKey) obj;
                if (Objects.equals(this.name, key.name)
                    && this.firstMap.equals(key.firstMap)
                    && this.secondMap.equals(key.secondMap)
                    && this.thirdMap.equals(key.thirdMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over the name and the three maps, the same fields equals compares, so
        // equal keys always hash the same.
        Object[] values = new Object[4];
        FrozenMap secondMap = this.secondMap;
        FrozenMap thirdMap = this.thirdMap;
        values[0] = this.name;
        values[1] = this.firstMap;
        values[2] = secondMap;
        values[3] = thirdMap;
        return Objects.hash(values);
    }
}
