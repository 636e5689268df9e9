package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers: {@code copy} is Kotlin's Map.toMap() (a copy in the same order). */
public final class HeaderMaps {
    private HeaderMaps() {
    }

    public static Map copy(Map map) {
        return new LinkedHashMap(map);
    }
}
