package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * R8 name of androidx.collection's MutableScatterMap as Compose's UI code calls it: b = contains,
 * g = get, m = set.
 */
public final class t82 {
    public final MutableScatterMap map = new MutableScatterMap(6);

    /** containsKey(key). */
    public final boolean b(Object key) {
        return this.map.containsKey(key);
    }

    /** get(key), null when absent. */
    public final Object g(Object key) {
        return this.map.get(key);
    }

    /** remove(key): the value it held, null when absent. */
    public final Object remove(Object key) {
        return this.map.remove(key);
    }

    /** set(key, value). */
    public final void m(Object key, Object value) {
        this.map.set(key, value);
    }
}
