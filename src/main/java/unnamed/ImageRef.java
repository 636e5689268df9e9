package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder of an image request's Extras: the entries collected so far.
 */
public final class ImageRef {
    public final Map entries;

    public ImageRef(Extras extras) {
        this.entries = new LinkedHashMap(extras.entries);
    }

    public ImageRef set(String key, Object value) {
        this.entries.put(key, value);
        return this;
    }
}
