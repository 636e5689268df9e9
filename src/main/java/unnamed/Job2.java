package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' JobSupport as its dead copies (ResumeCancelHandler = ChildCompletion,
 * AwaitRegistrationFunction = onAwaitInternalRegFunc) call it. The served JobSupport keeps these
 * members private, so this type only declares them; nothing in the tree makes one. A launched job
 * elsewhere is the served Job (NAMES).
 */
public abstract class Job2 implements Job {
    /** The job's state: a Measurable (Incomplete) while running, else its final state. */
    public abstract Object getState();

    /** startInternal(state): 1 started now, 0 already started, -1 retry with a fresh state. */
    public abstract int trySelect(Object state);

    /** tryWaitForChild: true when the child is still running and will resume the completion. */
    public abstract boolean tryResume(FinishingState state, ChildNode child, Object proposedUpdate);

    /** finalizeFinishingState: the final state the finishing job settles on. */
    public abstract Object stateFor(FinishingState state, Object proposedUpdate);

    /** afterCompletion: runs once the job has its final state. */
    public abstract void completeWith(Object state);

    /** The next child node after node in its list, or null when there is none. */
    public static ChildNode nextChild(ChildNode node) {
        NodeList list = node.list;
        if (list == null) {
            return null;
        }
        synchronized (list) {
            ArrayList nodes = list.nodes;
            for (int i = nodes.indexOf(node) + 1; i < nodes.size(); i++) {
                Object next = nodes.get(i);
                if (next instanceof ChildNode) {
                    return (ChildNode) next;
                }
            }
        }
        return null;
    }
}
