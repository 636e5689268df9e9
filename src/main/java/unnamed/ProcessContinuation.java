package unnamed;

/**
 * Keeps node and action across a suspension of CollectionUtils.process.
 */
public final class ProcessContinuation extends SuspendFrame {

    public NodeRef node;

    public FlowEmitterAction action;
    public Object result;
    public int resumeFlags;

    public ProcessContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    public final Object resume(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Sets the top bit of resumeFlags, then re-enters process with this frame.
        return CollectionUtils.process(null, null, this);
    }
}
