package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged defaults of Compose UI under this name: the same setters and alignments as ComposeNode,
 * with the local-map setter also under the name SET_LOCALS. Shared: append a member with one small
 * insert.
 */
public final class NodeDefaults extends ComposeNode {
    public static final Function2<Object, Object, Unit> SET_LOCALS = NodeSetters.SET_LOCAL_MAP;

    private NodeDefaults() {
    }
}
