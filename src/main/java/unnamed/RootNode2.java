package unnamed;

import sun.misc.Unsafe;

public class RootNode2 extends Job2 {
    public final boolean rootFlag;

    /**
     * rootFlag is computed once, here. It is true only if some ancestor reached through ParentLink
     * states reports isRoot. A missing link or no parent gives false.
     */
    public RootNode2(rn1 parent) {
        super(true);
        boolean found = true;
        attachParent(parent);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = Job2.STATE_OFFSET;
        // The state is read as a volatile at the Job2 offset, the same way each ancestor is read
        // below.
        StateNode state = (StateNode) unsafe.getObjectVolatile(this, offset);
        ParentHandle handle;
        if (state instanceof ParentLink) {
            handle = (ParentLink) state;
        } else {
            handle = null;
        }
        if (handle != null) {
            Job2 job = handle.getParentJob();
            // walk up the parent chain until a root job is found
            while (true) {
                if (job.isRoot()) {
                    this.rootFlag = found;
                    return;
                }
                StateNode parentState = (StateNode) UnsafeHolder.UNSAFE.getObjectVolatile(job, offset);
                ParentHandle parentHandle;
                if (parentState instanceof ParentLink) {
                    parentHandle = (ParentLink) parentState;
                } else {
                    parentHandle = null;
                }
                if (parentHandle == null) {
                    break;
                }
                job = parentHandle.getParentJob();
            }
        }
        found = false;
        this.rootFlag = found;
    }

    @Override // unnamed.Job2
    public final boolean isRoot() {
        return this.rootFlag;
    }

    @Override // unnamed.Job2
    public final boolean isAttached() {
        return true;
    }
}
