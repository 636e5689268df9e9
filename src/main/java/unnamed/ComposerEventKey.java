package unnamed;

import android.graphics.Canvas;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A node of the UI tree (Compose's LayoutNode), built by the composition through
 * LayoutNodeApplier. It has children, a modifier (turned into the modifier chain R), a measure
 * policy, and the owner z (the AndroidComposeView it is attached to). Measuring runs the layers
 * of the chain (ChainCoordinator) from the outermost in; drawing draws them and then the children
 * in placement order.
 *
 * Fields the applier uses under their short names: R the modifier chain, z the owner, l the
 * semantics id, A an interop view holder, T the state of its subcompositions, F whether it is
 * being reused, c0 whether it is deactivated (kept in the slot table for reuse).
 */
public final class ComposerEventKey {
    /** Makes a new layout node; composables pass it to composer.createNode. */
    public static final Function0<ComposerEventKey> NODE_FACTORY = new Function0<ComposerEventKey>() {
        @Override
        public ComposerEventKey invoke() {
            return new ComposerEventKey();
        }
    };
    public static final Function0<ComposerEventKey> nodeFactory = NODE_FACTORY;
    /** NODE_FACTORY under the name ScaffoldSlot reads. */
    public static final Function0<ComposerEventKey> endMarker = NODE_FACTORY;
    /** NODE_FACTORY under the name SettingsScreen reads. */
    public static final Function0<ComposerEventKey> defaultEvent = NODE_FACTORY;
    /** NODE_FACTORY under the name SwitchFunction reads. */
    public static final Function0<ComposerEventKey> shapeDefaults = NODE_FACTORY;
    /** NODE_FACTORY under the name LabelContent reads. */
    public static final Function0<ComposerEventKey> eventKey = NODE_FACTORY;
    /** The policy of a node that was never given one: measuring it fails. */
    public static final MeasurePolicy2 ERROR_MEASURE_POLICY = new MeasurePolicy2() {
        @Override
        public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
            throw new IllegalStateException("Undefined measure and it is required");
        }

        @Override
        public int minIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("Undefined intrinsics block and it is required");
        }

        @Override
        public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("Undefined intrinsics block and it is required");
        }

        @Override
        public int minIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("Undefined intrinsics block and it is required");
        }

        @Override
        public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("Undefined intrinsics block and it is required");
        }
    };
    public static final Function0<ComposerEventKey> nodeConstructor = NODE_FACTORY;

    public final NodeChain R;
    public Owner z;
    public int l;
    public AndroidViewHolder A;
    public Stateful T;
    public boolean F;
    public boolean c0;
    /** c0 under the name the applier's deactivated-node check reads (kept equal to c0). */
    public boolean deactivated;

    public ComposerEventKey parent;
    public final ArrayList<ComposerEventKey> children = new ArrayList<>();
    public int depth;
    public MeasurePolicy2 measurePolicy = ERROR_MEASURE_POLICY;
    public Transform modifier = d52.b;
    public CompositionLocalMap localMap;
    public int compositeKeyHash;
    public SemanticsConfig semanticsConfig;
    /** The outermost layer; rebuilt when the chain changes. */
    public ChainCoordinator outerCoordinator;
    private ChainCoordinator innerCoordinator;
    public boolean measurePending = true;
    /** The modifier chain (the same chain as R; `nodes.head` is its outermost node). */
    public final NodeChain nodes;
    /**
     * The node keeps its own layout state (Compose keeps it in a LayoutNodeLayoutDelegate):
     * `layoutDelegate.layoutState`, Idle between passes.
     */
    public final ComposerEventKey layoutDelegate = this;
    public LayoutState layoutState = LayoutState.Idle;
    /** Set while the node's placement callbacks (onPlaced) still have to be dispatched. */
    public boolean pendingDispatch;
    /**
     * A virtual node groups children without being measured or placed itself (a subcomposition's
     * slot): its children are measured and placed by its parent's measure policy, in the parent's
     * coordinates, and drawn with the parent's children.
     */
    public boolean isVirtual;

    public ComposerEventKey() {
        this.R = new NodeChain(this);
        this.nodes = this.R;
        this.l = RememberUtil.a.addAndGet(1);
        rebuildCoordinators();
    }

    // Tree.

    /** Inserts the child at index (the applier inserts bottom-up). */
    public final void C(int index, ComposerEventKey child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        this.children.add(index, child);
        Owner owner = this.z;
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasure();
    }

    /** Removes count children from index. */
    public final void R(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            ComposerEventKey child = this.children.remove(i);
            if (this.z != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateMeasure();
    }

    /** Moves count children from index from to index to (to counted before the removal). */
    public final void M(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            ComposerEventKey child = this.children.remove(fromIndex);
            this.children.add(toIndex, child);
        }
        invalidateMeasure();
    }

    /** Removes every child. */
    public final void Q() {
        R(0, this.children.size());
    }

    public final ComposerEventKey getParent() {
        return this.parent;
    }

    public final List<ComposerEventKey> getChildList() {
        return this.children;
    }

    /** Whether the node is attached to an owner. */
    public final boolean I() {
        return this.z != null;
    }

    public final boolean isAttached() {
        return this.z != null;
    }

    public final void attach(Owner owner) {
        this.z = owner;
        this.depth = this.parent == null ? 0 : this.parent.depth + 1;
        owner.onAttach(this);
        this.R.attach();
        for (ComposerEventKey child : this.children) {
            child.attach(owner);
        }
        invalidateMeasure();
    }

    public final void detach() {
        Owner owner = this.z;
        for (ComposerEventKey child : this.children) {
            child.detach();
        }
        this.R.detach();
        if (owner != null) {
            owner.onDetach(this);
        }
        this.z = null;
    }

    /** Semantics changed: the owner reports it to accessibility. */
    public final void G() {
        Owner owner = this.z;
        if (owner != null) {
            owner.onSemanticsChange();
        }
    }

    /** The semantics configuration of this node, or null when none of its modifiers adds any. */
    public final SemanticsConfig w() {
        return this.semanticsConfig;
    }

    /** Asks measure and layout again for the node (after it is reused). */
    public static void X(ComposerEventKey node) {
        node.invalidateMeasure();
    }

    // Properties the composition sets.

    public final void setMeasurePolicy(MeasurePolicy2 measurePolicy) {
        if (this.measurePolicy != measurePolicy) {
            this.measurePolicy = measurePolicy;
            invalidateMeasure();
        }
    }

    public final void setModifier(Transform modifier) {
        if (this.modifier.equals(modifier) && this.modifier == modifier) {
            return;
        }
        this.modifier = modifier;
        this.R.update(modifier);
        rebuildCoordinators();
        invalidateMeasure();
    }

    public final void setCompositionLocalMap(CompositionLocalMap localMap) {
        this.localMap = localMap;
    }

    public final void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    // Measure, layout and draw.

    private void rebuildCoordinators() {
        ChainCoordinator inner = new ChainCoordinator(this, null, null);
        ChainCoordinator current = inner;
        ArrayList<ModifierNode> nodes = this.R.nodes();
        ArrayList<DrawListener> pendingDraw = new ArrayList<>();
        // From the tail toward the head: draw nodes after the last layout node draw in the inner layer.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof IntrinsicMeasurePolicy) {
                current.drawNodes.addAll(0, pendingDraw);
                pendingDraw.clear();
                current = new ChainCoordinator(this, (IntrinsicMeasurePolicy) node, current);
            }
            if (node instanceof DrawListener) {
                pendingDraw.add(0, (DrawListener) node);
            }
        }
        current.drawNodes.addAll(0, pendingDraw);
        this.innerCoordinator = inner;
        this.outerCoordinator = current;
    }

    /** The view configuration of the owner: the platform's touch slop at the owner's density. */
    public final ViewConfig getViewConfiguration() {
        final Owner owner = this.z;
        final float density = owner != null ? owner.getDensity().getDensity() : 1f;
        return () -> 8f * density;
    }

    /** The inner coordinator of the lookahead pass: none, the tree lays out without lookahead. */
    public final ChainCoordinator lookaheadCoordinator() {
        return null;
    }

    public final ChainCoordinator innerCoordinator() {
        return this.innerCoordinator;
    }

    /** The children as measurables (their outermost layers). */
    public final List childMeasurables() {
        ArrayList<ChainCoordinator> list = new ArrayList<>(this.children.size());
        for (ComposerEventKey child : this.children) {
            list.add(child.outerCoordinator);
        }
        return list;
    }

    public final Density getDensity() {
        Owner owner = this.z;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner.getDensity();
    }

    public final LayoutDirection getLayoutDirection() {
        Owner owner = this.z;
        return owner == null ? LayoutDirection.Ltr : owner.getOwnerLayoutDirection();
    }

    public final int getWidth() {
        return this.outerCoordinator.width;
    }

    public final int getHeight() {
        return this.outerCoordinator.height;
    }

    /** Whether it was placed in the last layout pass. */
    public final boolean isPlaced() {
        return this.outerCoordinator.placed;
    }

    /** The node's top-left in the owner view, packed ints. */
    public final long positionInRoot() {
        return this.outerCoordinator.positionInRoot();
    }

    public final boolean isMeasurePending() {
        return this.measurePending;
    }

    /** Measure and layout must run again: the owner schedules a layout pass. */
    public final void invalidateMeasure() {
        this.measurePending = true;
        Owner owner = this.z;
        if (owner != null) {
            owner.onRequestMeasure(this);
        }
    }

    /** Marks every child unplaced before a placement pass of this node. */
    final void resetPlaced() {
        for (ComposerEventKey child : this.children) {
            child.outerCoordinator.placed = false;
            if (child.isVirtual) {
                child.resetPlaced();
            }
        }
    }

    /** Draws the placed children, lower z-index first, in placement order otherwise. */
    public final void drawChildren(Canvas canvas) {
        ArrayList<ComposerEventKey> placed = new ArrayList<>();
        collectPlaced(placed);
        placed.sort((a, b) -> Float.compare(a.outerCoordinator.zIndex, b.outerCoordinator.zIndex));
        for (ComposerEventKey child : placed) {
            child.outerCoordinator.draw(canvas);
        }
    }

    private void collectPlaced(ArrayList<ComposerEventKey> placed) {
        for (ComposerEventKey child : this.children) {
            if (child.isVirtual) {
                child.collectPlaced(placed);
            } else if (child.outerCoordinator.placed) {
                placed.add(child);
            }
        }
    }

    @Override
    public final String toString() {
        return "LayoutNode@" + Integer.toHexString(hashCode()) + " children: " + this.children.size() + " measurePolicy: " + this.measurePolicy;
    }

    /** Measure and layout run as one pass here: layout is pending while measure is. */
    public final boolean isLayoutPending() {
        return this.measurePending;
    }

    /** The children as an ItemList (items, size), in order. */
    public final ItemList getChildren() {
        ItemList list = new ItemList();
        for (ComposerEventKey child : this.children) {
            list.add(child);
        }
        return list;
    }
}
