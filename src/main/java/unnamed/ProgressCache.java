package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A small insertion-ordered map (Kotlin's LinkedHashMap as the Java half names it), with Kotlin's
 * {@code entries} view as a field: the live feed's heights by feed index, the intro's posters by
 * URL.
 */
public class ProgressCache extends LinkedHashMap {
    public final Set<Map.Entry> entries = entrySet();
}
