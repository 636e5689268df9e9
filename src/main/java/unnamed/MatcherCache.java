/*
 * Maps each Pattern to one reused Matcher, with the map size capped by the mode byte: mode 0 keeps
 * at most 4 entries and any other mode 32.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatcherCache extends LinkedHashMap {
    public static final int DEFAULT_MODE = 0;
    public final byte mode;

    public MatcherCache(int initialCapacity, float loadFactor, boolean accessOrder, byte mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }

    /**
     * On a hit, the stored matcher is reset to the new input, so any earlier caller holding it
     * loses its match state.
     */
    public Matcher getMatcher(Pattern pattern, String str) {
        Matcher matcher = (Matcher) get(pattern);
        if (matcher == null) {
            matcher = pattern.matcher(str);
            put(pattern, matcher);
        } else {
            matcher.reset(str);
        }
        return matcher;
    }

    /**
     * Runs after each put; in mode 0, a fifth distinct pattern brings the size to 5 and evicts the
     * eldest entry.
     */
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.mode) {
            case 0:
                return size() > 4;
            default:
                return size() > 32;
        }
    }
}
