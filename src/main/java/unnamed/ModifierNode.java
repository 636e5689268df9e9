package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A node of a layout node's modifier chain (Compose's Modifier.Node). The chain runs from the head
 * (outermost modifier) to the tail: o is the node before this one (toward the head), p the node
 * after it (toward the tail). x is true while the node is attached to a layout node in a
 * composition.
 *
 * kindMask says what the node does, one bit per kind (see NodeKinds); aggregateMask is the union
 * of the kinds of this node and every node after it, so a walk can stop early.
 *
 * Attaching runs in two steps, as in Compose: L0 (markAsAttached) sets x, then the chain calls
 * runAttachLifecycle (onAttach). Detaching: Q0 (reset, onReset) on reuse, S0
 * (runDetachLifecycle, onDetach), then M0 (markAsDetached), which clears x and cancels the node's
 * coroutine scope.
 */
public abstract class ModifierNode {
    public int kindMask;
    public int aggregateMask;
    public ModifierNode o;
    public ModifierNode p;
    /** The next node inward (the child link; the same node as p). */
    public ModifierNode next;
    public boolean x;
    /** The layout node whose chain holds this node; set while attached. */
    public ComposerEventKey layoutNode;
    private CoroutineScope scope;

    public ModifierNode() {
        this.kindMask = NodeKinds.kindsOf(this);
    }

    public final boolean isAttached() {
        return this.x;
    }

    public final ModifierNode getParent() {
        return this.o;
    }

    public final ModifierNode getChild() {
        return this.p;
    }

    /** Whether the node is replaced (detached, attached anew) when its element changes; true unless overridden. */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    /** getCoroutineScope under the shrunk name some nodes call. */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /**
     * A coroutine scope on the main thread that lives while the node is attached; its frame clock
     * is the main thread's Choreographer (so node animations tick with the display).
     */
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope current = this.scope;
        if (current == null) {
            current = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null))
                    .plus(new ChoreographerFrameClock(android.view.Choreographer.getInstance())));
            this.scope = current;
        }
        return current;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** markAsAttached. */
    public final void L0() {
        if (this.x) {
            throw new IllegalStateException("node attached multiple times");
        }
        this.x = true;
    }

    /** runAttachLifecycle. */
    public final void runAttachLifecycle() {
        if (!this.x) {
            throw new IllegalStateException("Must run markAsAttached() prior to runAttachLifecycle");
        }
        onAttach();
    }

    /** reset. */
    public final void Q0() {
        if (!this.x) {
            throw new IllegalStateException("reset() called on an unattached node");
        }
        onReset();
    }

    /** runDetachLifecycle. */
    public final void S0() {
        if (!this.x) {
            throw new IllegalStateException("node detached multiple times");
        }
        onDetach();
    }

    /** markAsDetached. */
    public final void M0() {
        if (!this.x) {
            throw new IllegalStateException("Cannot detach a node that is not attached");
        }
        this.x = false;
        CoroutineScope current = this.scope;
        if (current != null) {
            CoroutineScopeKt.cancel(current, null);
            this.scope = null;
        }
    }
}
