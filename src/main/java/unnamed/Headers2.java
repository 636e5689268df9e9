package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Headers of an image-loader network response, name to values.
 */
public final class Headers2 {
    /** The shrinker folded the "POST" method name into this field (HttpMethods.POST reads it). */
    public static final String CONTENT_TYPE = "POST";

    public final Map<String, List<String>> map;

    public Headers2(Map<String, List<String>> map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Headers2 && this.map.equals(((Headers2) other).map);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + this.map + ")";
    }
}
