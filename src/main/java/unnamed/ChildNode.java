package unnamed;

/**
 * kotlinx.coroutines' ChildHandleNode: the node of one child job in its parent's NodeList (list);
 * Job2.nextChild walks from it to the next child node.
 */
public abstract class ChildNode extends CancelHandler {
    public NodeList list;
}
