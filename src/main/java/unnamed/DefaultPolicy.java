package unnamed;

import java.util.Map;

/**
 * A measure result with nothing in it (kind 0, the empty lazy-list measure result's): 0 by 0, no
 * alignment lines, and placing it places nothing.
 */
public final class DefaultPolicy implements CacheSource {
    public final byte kind;

    public DefaultPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public Map getEntries() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public void reset() {
    }
}
