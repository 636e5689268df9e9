/*
 * Node that keeps a focus scope in step with pointer activity. A main-pass pointer event with
 * action 4 marks a pending update and, unless the child traversal objects, applies the scope. That
 * scope is the nearest ancestor's content, or this node's own. Action 5, reset and detach undo
 * this by handing resolution to an ancestor or clearing the scope. The scope is written into a
 * FocusPropertyHolder found through NodeLocals, and pendingUpdate limits each marking to one
 * restore.
 */
package unnamed;

import java.util.List;

public abstract class ThemedNode extends Node
        implements PointerInputNode, ResettableNode, NodeLifecycle {
    public Content content;
    public ChunkBuffer owner;
    public boolean pendingUpdate;

    public ThemedNode(Content content, ChunkBuffer composition) {
        this.owner = composition;
        this.content = content;
    }

    /**
     * QualityRank records a ThemedNode ancestor in lastOwner. That ancestor's content is used when
     * present, and this node's own content otherwise.
     */
    public final void resolveFocusTarget() {
        ResultHolder lastOwner = new ResultHolder();
        Matchers.traverseAncestors(this, new QualityRank(lastOwner));
        ThemedNode ancestor = (ThemedNode) lastOwner.value;
        Content value;
        if (ancestor == null || (value = ancestor.content) == null) {
            value = this.content;
        }
        this.setScope(value);
    }

    /**
     * Pointer types 3 and 4 are ignored, and subclasses may override this test.
     */
    public boolean isInteractive(int type) {
        return type != 3 && type != 4;
    }

    /**
     * Does nothing when no property holder is provided above this node.
     */
    public void setScope(FocusScope value) {
        FocusPropertyHolder properties = (FocusPropertyHolder) NodeLocals.getCurrent(this, FocusKeys.Properties);
        if (properties != null) {
            ((FocusPropertyHolderImpl) properties).scope = value;
        }
    }

    /**
     * Acts only after pointer action 4 marked a pending update, and clears the flag first so
     * repeated calls do nothing. When still attached, an ancestor ThemedNode found by the
     * traversal takes over scope resolution; with none, the scope is cleared.
     */
    public final void restoreFocus() {
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            if (this.isAttached) {
                ResultHolder lastOwner = new ResultHolder();
                Matchers.traverseAncestors(this, new StateTransitionFunction(lastOwner, (byte) 2));
                ThemedNode ancestor = (ThemedNode) lastOwner.value;
                if (ancestor != null) {
                    ancestor.resolveFocusTarget();
                    return;
                }

                this.setScope(null);
            }
        }
    }

    public final void refreshFocus() {
        // The flag starts true and the child traversal may clear it. The scope is resolved only
        // when the flag stays true.
        FlagHolder flag = new FlagHolder();
        flag.value = true;
        Matchers.traverseChildren(this, new DragTargetTraversal(flag));
        if (flag.value) {
            this.resolveFocusTarget();
        }
    }

    @Override
    public final long getBoundsPadding() {
        // With an owner, packs 10, 40, 10 and 40 converted to pixels with the node's density.
        // Without an owner the padding is zero.
        if (this.owner != null) {
            DensityScale density = ColorUtils.resolveDensity(this).density;
            int unsetValue = BoundsPadding.intZero;
            return KeyEventChecks.packPadding(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
        }
        return BoundsPadding.longZero;
    }

    @Override
    public final void onPointerEvent(TrackList pointerEvent, Dispatchers3 pass, long bounds) {
        if (pass == Dispatchers3.Main) {
            List changes = pointerEvent.items;
            int size = changes.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    return;
                }
                Track pointerInputChange = (Track) changes.get(i);
                i++;
                // Only the first interactive change in the list decides, and the method returns
                // after it whatever the action. Passes other than Main are ignored.
                if (this.isInteractive(pointerInputChange.type)) {
                    int action = pointerEvent.action;
                    if (action == 4) {
                        this.pendingUpdate = true;
                        this.refreshFocus();
                        return;
                    } else if (action == 5) {
                        this.restoreFocus();
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onReset() {
        this.restoreFocus();
    }

    @Override
    public final void onDetached() {
        this.restoreFocus();
    }

}
