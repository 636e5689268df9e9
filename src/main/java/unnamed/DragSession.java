package unnamed;

/**
 * A drag-and-drop target node as a drag session's start visits it (Compose's DragAndDropNode):
 * whether it is attached (isEffectivelyEnabled; detached ones are skipped with their subtree) and
 * the target it took for the current session (isAttached, the node's self reference; null between
 * sessions).
 */
public class DragSession {
    public boolean isEffectivelyEnabled;
    public Object isAttached;
}
