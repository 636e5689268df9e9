package unnamed;

/**
 * Owner that DeferredTask2 keeps a reference to. Nothing reads a member of it.
 */
public class TaskOwner {
}
