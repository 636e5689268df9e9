/*
 * JobSupport subclass whose handlesException result is computed once in the constructor. After
 * attaching to its parent, it walks the chain of parent handles through Unsafe reads of
 * JobSupport's parent-handle field. rootFlag becomes true only if some ancestor on that chain
 * reports that it handles exceptions. onCancelComplete is always true.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import sun.misc.Unsafe;

public class RootNode2 extends JobSupport {
    // The served JobSupport keeps the parent link in _parentHandle$volatile; read through Unsafe as before.
    public static final long PARENT_HANDLE_OFFSET;

    static {
        try {
            PARENT_HANDLE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final boolean rootFlag;

    public RootNode2(Job parent) {
        super(true);
        boolean found = true;
        // Must run before the Unsafe read, because it stores the parent handle that the read then
        // inspects.
        initParentJob(parent);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long offset = PARENT_HANDLE_OFFSET;
        // A handle counts only when it is a ChildHandle whose parent is a JobSupport; anything
        // else ends the search with rootFlag false.
        Object state = unsafe.getObjectVolatile(this, offset);
        ChildHandle handle;
        if (state instanceof ChildHandle && ((ChildHandle) state).getParent() instanceof JobSupport) {
            handle = (ChildHandle) state;
        } else {
            handle = null;
        }
        if (handle != null) {
            JobSupport job = (JobSupport) handle.getParent();
            // walk up the parent chain until a root job is found
            while (true) {
                // Stops at the first ancestor that handles exceptions and sets rootFlag true;
                // reaching a job without a usable parent handle breaks the loop and sets it false.
                if (job.getHandlesException$kotlinx_coroutines_core()) {
                    this.rootFlag = found;
                    return;
                }
                Object parentState = UnsafeHolder.UNSAFE.getObjectVolatile(job, offset);
                ChildHandle parentHandle;
                if (parentState instanceof ChildHandle && ((ChildHandle) parentState).getParent() instanceof JobSupport) {
                    parentHandle = (ChildHandle) parentState;
                } else {
                    parentHandle = null;
                }
                if (parentHandle == null) {
                    break;
                }
                job = (JobSupport) parentHandle.getParent();
            }
        }
        found = false;
        this.rootFlag = found;
    }

    @Override // kotlinx JobImpl.handlesException
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.rootFlag;
    }

    @Override // kotlinx JobImpl.onCancelComplete
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
