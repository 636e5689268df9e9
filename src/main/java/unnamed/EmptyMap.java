package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty read-only map (Kotlin's `emptyMap()`; its own class is private to the stdlib).
 */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
