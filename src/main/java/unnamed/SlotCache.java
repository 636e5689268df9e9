package unnamed;

import java.util.HashMap;

/** CachedMeasureScope's per-slot cache: the measurables subcomposed for each item index (Compose keeps an IntObjectMap). */
public final class SlotCache extends HashMap<Integer, Object> {
}
