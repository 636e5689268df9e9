package unnamed;

import java.util.Map;

/**
 * Kotlin's emptyMap() under another name (shared facade: append): {@code EMPTY} = MapsKt.emptyMap()
 * (e.g. a layout's alignment lines when it has none).
 */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
