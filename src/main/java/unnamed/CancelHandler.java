package unnamed;

/**
 * kotlinx.coroutines' JobNode as the dead JobSupport copies see it: a completion handler kept in a
 * job's NodeList; onCancel(cause) runs it (JobNode.invoke), isActive tells whether it still waits.
 */
public abstract class CancelHandler {
    public abstract boolean isActive();

    public abstract void onCancel(Throwable cause);
}
