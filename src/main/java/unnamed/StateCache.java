/*
 * Holds a single shared HashMap that callers read and write directly.
 */
package unnamed;

import java.util.HashMap;

public final class StateCache {
    public final HashMap cache = new HashMap<>();
}
