package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A saveable state holder under its shrunk name (LambdaAction kind 22): k = the saved states by key
 * (what a disposed entry saved), l = the entries registered now, by key.
 */
public final class l53 {
    public final Map k = new LinkedHashMap();
    public final t82 l = new t82();
}
