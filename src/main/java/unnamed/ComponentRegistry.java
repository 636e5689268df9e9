/*
 * Looks up cached entry lists by the part of an item's id before the first colon, guarding the
 * shared map with its own monitor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static List getEntries(MediaItem log) {
        LinkedHashMap map = cache;
        List list;
        synchronized (cache) {
            String id = log.id;
            // For id "abc:42" the key is "abc", and an id with no colon is used whole.
            list = (List) map.get(StringsKt.substringBefore(id, ':', id));
            if (list == null) {
                // A missing key yields an empty list rather than null.
                list = EmptyList.INSTANCE;
            }
        }
        return list;
    }
}
