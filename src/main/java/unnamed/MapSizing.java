package unnamed;

import kotlin.collections.MapsKt;

/**
 * R8-merged static facade of Kotlin's map sizing. Shared: anyone may append a member.
 */
public final class MapSizing {
    private MapSizing() {
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
