package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Header maps the Kotlin way: mutableMapOf() and a read-only copy (toMap()). Shared: append freely. */
public final class MapUtils {
    public static Map mutableHeaders() {
        return new LinkedHashMap();
    }

    public static Map readOnly(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    private MapUtils() {
    }
}
