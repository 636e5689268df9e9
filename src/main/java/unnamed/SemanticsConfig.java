package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics of a layout node: the properties its semantics modifiers set (k, by key).
 */
public final class SemanticsConfig {
    public final Props k = new Props();

    /** The properties; b(key) says whether one is set. */
    public static final class Props extends LinkedHashMap<Object, Object> {
        public final boolean b(Object key) {
            return containsKey(key);
        }
    }
}
