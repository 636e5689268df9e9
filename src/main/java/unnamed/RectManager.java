package unnamed;

import java.util.HashMap;

/**
 * Keeps the bounds in the root of the layout nodes of an owner, by semantics id (Compose's
 * RectManager): h(node) forgets a node before it is reused under a new id, g(node) records it
 * again afterwards.
 */
public final class RectManager {
    public final HashMap<Integer, long[]> rects = new HashMap<>();

    public final void h(ComposerEventKey node) {
        this.rects.remove(node.l);
    }

    public final void g(ComposerEventKey node) {
        long position = node.isPlaced() ? node.positionInRoot() : 0L;
        this.rects.put(node.l, new long[]{position, (((long) node.getWidth()) << 32) | (node.getHeight() & 0xffffffffL)});
    }
}
