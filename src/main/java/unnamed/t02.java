package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * R8-merged facade of Kotlin's map helpers (MapsKt) under its shrunk name. Shared: append with
 * one small insert.
 */
public final class t02 {
    /** mapOf(vararg pairs). */
    public static Map i0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** map + pair: a new map with the pair added (replacing the key's value). */
    public static Map k0(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    private t02() {
    }
}
