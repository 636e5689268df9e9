/*
 * Stores arbitrary values under int keys in a public HashMap; an absent key reads back as null.
 */
package unnamed;

import java.util.HashMap;

/**
 * Values by int key.
 */
public final class IntKeyMap {
    public final HashMap<Integer, Object> map = new HashMap<>();

    public final Object get(int key) {
        return this.map.get(key);
    }

    public final void put(int key, Object value) {
        this.map.put(key, value);
    }
}
