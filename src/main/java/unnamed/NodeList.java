package unnamed;

import java.util.ArrayList;

/**
 * kotlinx.coroutines' NodeList (the handler list of a job state): nodes in the order added.
 * addLast(node, permissions) adds the node unless a close marker that forbids one of those
 * permission bits was added before (ClosedMarker, whose bits are forbiddenBits).
 */
public final class NodeList {
    public final ArrayList nodes = new ArrayList();
    public int forbiddenBits;

    public final synchronized boolean addLast(Object node, int permissionsBitmask) {
        if ((this.forbiddenBits & permissionsBitmask) != 0) {
            return false;
        }
        this.nodes.add(node);
        if (node instanceof ClosedMarker) {
            this.forbiddenBits |= ((ClosedMarker) node).forbiddenElementsBit;
        }
        return true;
    }

    /** Forbids adding nodes that need any of the given permission bits (the list's close). */
    public final synchronized void close(int forbiddenElementsBit) {
        this.forbiddenBits |= forbiddenElementsBit;
    }
}
