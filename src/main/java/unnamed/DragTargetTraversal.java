/*
 * A traversal callback that decides, for each visited node, whether the walk continues, skips a
 * subtree or stops. Mode 0 checks drag sessions and mode 1 checks ThemedNode instances. Both modes
 * share a BooleanRef with the caller, which mode 1 clears when it stops the walk.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DragTargetTraversal implements Function1 {
    public final byte mode;
    public final Ref.BooleanRef state;

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.mode;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        Ref.BooleanRef state = this.state;
        switch (i) {
            case 0:
                DragSession dragSession = (DragSession) obj;
                // A disabled session gets its whole subtree skipped, but the traversal still goes
                // on to its siblings.
                if (dragSession.isEffectivelyEnabled) {
                    // A leftover non-null isAttached is logged as a warning and then cleared, so
                    // every session starts the drag from null.
                    if (dragSession.isAttached != null) {
                        Logger1.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dragSession.isAttached = null;
                    state.element = state.element;
                } else {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                break;
            default:
                ThemedNode themedNode = (ThemedNode) obj;
                // The first node with a pending update sets the shared flag to false and cancels
                // the rest of the walk.
                if (themedNode.pendingUpdate) {
                    state.element = false;
                    return TraversalResult.CancelTraversal;
                }
                break;
        }
        return traversalResult;
    }

    public DragTargetTraversal(Canvas2 canvas2, DragSession dragSession, Ref.BooleanRef loadState) {
        this.mode = (byte) 0;
        this.state = loadState;
    }

    public DragTargetTraversal(Ref.BooleanRef loadState) {
        this.mode = (byte) 1;
        this.state = loadState;
    }
}
