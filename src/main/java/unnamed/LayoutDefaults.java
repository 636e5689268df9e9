package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged defaults of Compose UI under this name: the same setters and alignments as ComposeNode,
 * with the local-map and key-hash setters also under the names SET_LOCALS and
 * SET_COMPOSITE_KEY_HASH. Shared: append a member with one small insert.
 */
public final class LayoutDefaults extends ComposeNode {
    public static final Function2<Object, Object, Unit> SET_LOCALS = NodeSetters.SET_LOCAL_MAP;
    public static final Function2<Object, Object, Unit> SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;

    private LayoutDefaults() {
    }
}
