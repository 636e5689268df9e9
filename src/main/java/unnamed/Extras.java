/*
 * Holds an image request's extra values as a map keyed by string; equality, hashing and toString
 * all go by the wrapped map's contents, so two instances with equal entries compare equal.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Immutable extra values of an image request, by key (e.g. its transformations).
 */
public final class Extras {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());

    public final Map entries;

    /**
     * The argument is cast to Map unchecked, so any other type fails here with ClassCastException.
     */
    public Extras(Object entries) {
        this.entries = (Map) entries;
    }

    public Object get(String key) {
        return this.entries.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && this.entries.equals(((Extras) other).entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + this.entries + ")";
    }
}
