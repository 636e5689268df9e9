package unnamed;

import java.util.Map;

/**
 * Guava-style map of collections: map holds each key's values, size counts all values.
 */
public class MultiMap {
    public Map map;
    public int size;
}
