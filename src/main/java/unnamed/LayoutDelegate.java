/*
 * Tracks one layout node's measure and layout progress for both the main pass and the lookahead
 * pass. It keeps pending flags and a state enum, and two counters say whether this node or any
 * descendant still needs work. When a counter crosses between zero and non-zero, the change is
 * pushed to the parent's delegate, so each ancestor knows whether its subtree has pending work.
 * The pending setters are the only entry points that move the counters. updateAfterLayout,
 * measureLookahead and updateAlignmentLines drive these flags and the measure-pass and
 * lookahead-pass delegates while a pass runs.
 */
package unnamed;

public final class LayoutDelegate {
    public final ComposerEventKey node;
    public LayoutState layoutState;
    public boolean layoutPending;
    public boolean measurePending;
    /**
     * Equals 1 for this node's own pending layout, if any, plus 1 for each child whose count is
     * non-zero; measureCount follows the same rule for measurement.
     */
    public int layoutCount;
    public int measureCount;
    /**
     * Stays null for nodes without lookahead, and every lookahead step below is skipped for them.
     */
    public LookaheadPassDelegate lookaheadDelegate;
    public boolean lookaheadMeasured;
    public boolean lookaheadLayoutPending;
    public int lookaheadLayoutCount;
    public int lookaheadMeasureCount;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLaidOut;
    public boolean lookaheadMeasureRequested;
    public boolean measuredByParentInLookahead;
    public final MeasurePassDelegate measurePassDelegate;
    public boolean measuredByParent;

    public LayoutDelegate(ComposerEventKey node) {
        this.node = node;
        this.layoutState = LayoutState.Idle;

        // delegates
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final RootNode getCoordinator() {
        // Goes through the node's coordinator root and casts it to RootNode, so it assumes the
        // node has a coordinator whose root is a RootNode.
        return (RootNode) node.coordinator.root;
    }


    /**
     * Work requested while the node is laying out must be redone: measurement is re-flagged on the
     * lookahead or main side according to usesLookahead. Only during a lookahead layout is layout
     * also re-flagged, on the lookahead side if that delegate is placed and on the main side
     * otherwise.
     */
    public final void updateAfterLayout() {
        ComposerEventKey node = this.node;
        LayoutState state = node.layoutDelegate.layoutState;
        LayoutState layingOut = LayoutState.LayingOut;
        LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
        if (state == layingOut || state == lookaheadLayingOut) {
            MeasurePassDelegate measurePassDelegate = this.measurePassDelegate;
            if (measurePassDelegate.usesLookahead) {
                setLookaheadMeasurePending(true);
            } else {
                setMeasurePending(true);
            }
        }
        if (state != lookaheadLayingOut) {
            return;
        } else {
            LookaheadPassDelegate lookaheadPassDelegate = this.lookaheadDelegate;
            if (lookaheadPassDelegate != null && lookaheadPassDelegate.placed) {
                setLookaheadLayoutPending(true);
                return;
            }

            setLayoutPending(true);
        }
    }

    /**
     * Does nothing when there is no lookahead delegate. Otherwise the measure block runs inside
     * the owner's snapshot observer, which records the reads it makes against this node. Idle is
     * restored only when the block returns normally.
     */
    public final void measureLookahead(long constraints) {
        LookaheadPassDelegate lookaheadPassDelegate = this.lookaheadDelegate;
        if (lookaheadPassDelegate != null) {
            LayoutDelegate layoutDelegate = lookaheadPassDelegate.owner;
            LayoutState layoutState = LayoutState.LookaheadMeasuring;
            layoutDelegate.layoutState = layoutState;
            ComposerEventKey node = layoutDelegate.node;
            layoutDelegate.lookaheadMeasureRequested = false;
            lookaheadPassDelegate.constraints = constraints;
            SnapshotObserver snapshotObserver = ((OwnerView) NodeUtils.requireOwner(node)).getSnapshotObserver();
            LookaheadMeasureBlock measureBlock = lookaheadPassDelegate.measureBlock;
            ActionDispatcher actionDispatcher = snapshotObserver.callback;
            ActionSet actionSet = snapshotObserver.observer;
            actionSet.observeReads(node, actionDispatcher, measureBlock);
            layoutDelegate.lookaheadMeasured = true;
            layoutDelegate.lookaheadLaidOut = true;
            // A lookahead root marks both main remeasure and relayout on its measure delegate; any
            // other node only marks measurement pending.
            if (KeyEventChecks.isLookaheadRoot(node)) {
                MeasurePassDelegate measurePassDelegate = layoutDelegate.measurePassDelegate;
                measurePassDelegate.lookaheadRemeasure = true;
                measurePassDelegate.lookaheadRelayout = true;
            } else {
                layoutDelegate.measurePassDelegate.measurePendingFlag = true;
            }
            layoutDelegate.layoutState = LayoutState.Idle;
        }
    }


    public final void updateMeasureCount(int newValue) {
        int oldCount = this.measureCount;
        this.measureCount = newValue;
        // Nothing propagates unless the count crosses zero. For example, 1→2 stops here, while 0→1
        // raises the parent's count by one and 1→0 lowers it by one, and this recursion continues
        // upward only while each parent also crosses zero.
        if ((oldCount == 0) == (newValue == 0)) {
            return;
        } else {
            ComposerEventKey parent = node.getParent();
            LayoutDelegate parentLayoutDelegate = null;
            if (parent != null) {
                parentLayoutDelegate = parent.layoutDelegate;
            }

            // A root node has no parent delegate, so the walk ends there.
            if (parentLayoutDelegate == null) {
                return;
            } else {
                int count = parentLayoutDelegate.measureCount;
                if (newValue == 0) {
                    parentLayoutDelegate.updateMeasureCount(count - 1);
                    return;
                }

                parentLayoutDelegate.updateMeasureCount(count + 1);
            }
        }
    }

    public final void updateLayoutCount(int newValue) {
        int oldCount = this.layoutCount;
        this.layoutCount = newValue;
        if ((oldCount == 0) == (newValue == 0)) {
            return;
        } else {
            ComposerEventKey parent = node.getParent();
            LayoutDelegate parentLayoutDelegate = null;
            if (parent != null) {
                parentLayoutDelegate = parent.layoutDelegate;
            }

            if (parentLayoutDelegate == null) {
                return;
            }

            int count = parentLayoutDelegate.layoutCount;
            if (newValue == 0) {
                parentLayoutDelegate.updateLayoutCount(count - 1);
                return;
            }

            parentLayoutDelegate.updateLayoutCount(count + 1);
        }
    }

    public final void setMeasurePending(boolean newValue) {
        if (this.measurePending != newValue) {
            this.measurePending = newValue;
            // The main and lookahead flags together count as one unit. For example, setting main
            // adds 1, then setting lookahead adds nothing, then clearing main removes nothing, and
            // clearing lookahead finally removes 1.
            if (newValue && !this.lookaheadMeasurePending) {
                updateMeasureCount(this.measureCount + 1);
                return;
            }
            if (!newValue && !this.lookaheadMeasurePending) {
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean newValue) {
        if (this.lookaheadMeasurePending != newValue) {
            this.lookaheadMeasurePending = newValue;
            // Mirrors the main measure setter, so a node counts once however many of the two flags
            // are set.
            if (newValue && !this.measurePending) {
                updateMeasureCount(this.measureCount + 1);
                return;
            }
            if (!newValue && !this.measurePending) {
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void setLayoutPending(boolean newValue) {
        if (this.layoutPending != newValue) {
            this.layoutPending = newValue;
            // Applies the same one-unit rule to layout, shared with lookaheadLayoutPending.
            if (newValue && !this.lookaheadLayoutPending) {
                updateLayoutCount(this.layoutCount + 1);
                return;
            }
            if (!newValue && !this.lookaheadLayoutPending) {
                updateLayoutCount(this.layoutCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean newValue) {
        if (this.lookaheadLayoutPending != newValue) {
            this.lookaheadLayoutPending = newValue;
            if (newValue && !this.layoutPending) {
                updateLayoutCount(this.layoutCount + 1);
                return;
            }
            if (!newValue && !this.layoutPending) {
                updateLayoutCount(this.layoutCount - 1);
            }
        }
    }


    public final void updateAlignmentLines() {
        MeasurePassDelegate measurePassDelegate = this.measurePassDelegate;
        LayoutDelegate layoutDelegate = measurePassDelegate.owner;
        Object alignmentLines = measurePassDelegate.lastAlignment;
        ComposerEventKey node = this.node;
        // Acts only when alignment is pending and either the last recorded lines or the current
        // ones are non-null. It then stores the current lines and asks the parent to remeasure.
        if ((alignmentLines != null || layoutDelegate.getCoordinator().getAlignmentLines() != null) && measurePassDelegate.alignmentPending) {
            measurePassDelegate.alignmentPending = false;
            measurePassDelegate.lastAlignment = layoutDelegate.getCoordinator().getAlignmentLines();
            ComposerEventKey parent = node.getParent();
            if (parent != null) {
                ComposerEventKey.requestRemeasure(parent, false, 7);
            }
        }
        LookaheadPassDelegate lookaheadPassDelegate = this.lookaheadDelegate;
        if (lookaheadPassDelegate != null) {
            LayoutDelegate lookaheadDelegate = lookaheadPassDelegate.owner;
            if (lookaheadPassDelegate.alignmentLines != null || lookaheadDelegate.getCoordinator().getNodeHost().alignmentLinesOwner.getAlignmentLines() != null) {
                if (lookaheadPassDelegate.lookaheadAlignmentPending) {
                    lookaheadPassDelegate.lookaheadAlignmentPending = false;
                    lookaheadPassDelegate.alignmentLines = lookaheadDelegate.getCoordinator().getNodeHost().alignmentLinesOwner.getAlignmentLines();
                    // A lookahead root asks its parent for a normal remeasure; any other node asks
                    // for a lookahead remeasure, so the change stays within the lookahead pass.
                    if (KeyEventChecks.isLookaheadRoot(node)) {
                        ComposerEventKey parent2 = node.getParent();
                        if (parent2 != null) {
                            ComposerEventKey.requestRemeasure(parent2, false, 7);
                            return;
                        }
                        return;
                    }
                    ComposerEventKey parent3 = node.getParent();
                    if (parent3 != null) {
                        ComposerEventKey.requestLookaheadRemeasure(parent3, false, 7);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
