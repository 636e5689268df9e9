package unnamed;

import java.util.HashMap;

/**
 * A map from int ids to objects, also used as a set of ids: i(id, value) puts, g(id) removes,
 * a(id) adds the id, f(id) says whether it is there.
 */
public final class IdSet {
    public final HashMap<Integer, Object> map = new HashMap<>();

    public final void i(int id, Object value) {
        this.map.put(id, value);
    }

    public final Object g(int id) {
        return this.map.remove(id);
    }

    public final void a(int id) {
        this.map.put(id, null);
    }

    public final boolean f(int id) {
        return this.map.containsKey(id);
    }

    public final Object get(int id) {
        return this.map.get(id);
    }
}
