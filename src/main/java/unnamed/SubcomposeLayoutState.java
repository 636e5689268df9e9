package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The subcompositions of a SubcomposeLayout (Compose's LayoutNodeSubcompositionsState): while the
 * layout measures, subcompose(slotId, content) composes content into a slot of its own, a virtual
 * child node of the layout's node, as a child composition of the layout's composition, and gives
 * back the slot's children to measure. Slots are kept by id, in the order of this pass; slots not
 * asked for in a pass are disposed at its end. Leaving the composition disposes them all.
 */
public final class SubcomposeLayoutState implements RememberObserver {
    public ComposerEventKey root;
    public CompositionContext compositionContext;
    public final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
    public int currentIndex;

    /** One slot: its virtual node, composition and last content. */
    public static final class Slot {
        public final Object slotId;
        public final ComposerEventKey node;
        public Composition composition;
        public Function2 content;

        Slot(Object slotId, ComposerEventKey node) {
            this.slotId = slotId;
            this.node = node;
        }
    }

    /** Composes the slot's content (again when it changed) and gives the measurables of its children. */
    public final List subcompose(Object slotId, final Function2 content) {
        ComposerEventKey layoutNode = this.root;
        Slot slot = this.slots.get(slotId);
        if (slot == null) {
            ComposerEventKey node = new ComposerEventKey();
            node.isVirtual = true;
            layoutNode.C(this.currentIndex, node);
            slot = new Slot(slotId, node);
            this.slots.put(slotId, slot);
        } else {
            int index = layoutNode.children.indexOf(slot.node);
            if (index != this.currentIndex) {
                layoutNode.M(index, this.currentIndex, 1);
            }
        }
        this.currentIndex++;
        if (slot.composition == null || slot.content != content) {
            final Slot target = slot;
            target.content = content;
            if (target.composition == null) {
                target.composition = CompositionKt.Composition(new LayoutNodeApplier(target.node), this.compositionContext);
            }
            withoutObservation(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    target.composition.setContent(content);
                    return Unit.INSTANCE;
                }
            });
        }
        return slot.node.childMeasurables();
    }

    private void withoutObservation(Function0<Unit> block) {
        Owner owner = this.root.z;
        if (owner instanceof AndroidComposeView) {
            ((AndroidComposeView) owner).snapshotObserver.withNoObservations(block);
        } else {
            block.invoke();
        }
    }

    /** Disposes the slots from index on (those this pass did not ask for). */
    final void disposeFrom(int index) {
        ArrayList<Object> unused = new ArrayList<>();
        for (Map.Entry<Object, Slot> entry : this.slots.entrySet()) {
            int position = this.root.children.indexOf(entry.getValue().node);
            if (position >= index) {
                unused.add(entry.getKey());
            }
        }
        for (Object slotId : unused) {
            Slot slot = this.slots.remove(slotId);
            if (slot.composition != null) {
                slot.composition.dispose();
            }
            int position = this.root.children.indexOf(slot.node);
            if (position >= 0) {
                this.root.R(position, 1);
            }
        }
    }

    public final void disposeAll() {
        for (Slot slot : this.slots.values()) {
            if (slot.composition != null) {
                slot.composition.dispose();
            }
        }
        this.slots.clear();
    }

    /**
     * The measure policy of the layout: the block gets a scope that can subcompose (Scope) and the
     * constraints (a boxed long) and returns the measure result.
     */
    public final MeasurePolicy2 createMeasurePolicy(final Function2 block) {
        final SubcomposeLayoutState state = this;
        return new MeasurePolicy2() {
            @Override
            public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
                state.currentIndex = 0;
                CacheSource result = (CacheSource) block.invoke(new Scope(state, scope), constraints);
                final int used = state.currentIndex;
                state.disposeFrom(used);
                return result;
            }

            @Override
            public int minIntrinsicWidth(Density receiver, List measurables, int height) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int minIntrinsicHeight(Density receiver, List measurables, int width) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }

            @Override
            public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
                throw new IllegalStateException("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.");
            }
        };
    }

    /** The measure scope of a subcompose layout (Compose's SubcomposeMeasureScope). */
    public static final class Scope implements LayoutScope, SubcomposeChildren {
        public final SubcomposeLayoutState state;
        public final LayoutScope scope;

        public Scope(SubcomposeLayoutState state, LayoutScope scope) {
            this.state = state;
            this.scope = scope;
        }

        /** Composes content into the slot of the id and gives its children to measure. */
        public final List subcompose(Function2 content, Object slotId) {
            return this.state.subcompose(slotId, content);
        }

        @Override
        public final float getDensity() {
            return this.scope.getDensity();
        }

        @Override
        public final float getFontScale() {
            return this.scope.getFontScale();
        }

        @Override
        public final LayoutDirection getLayoutDirection() {
            return this.scope.getLayoutDirection();
        }

        @Override
        public final boolean isLookingAhead() {
            return this.scope.isLookingAhead();
        }

        @Override
        public final CacheSource layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
            return this.scope.layout(width, height, alignmentLines, rulers, placementBlock);
        }
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        disposeAll();
    }

    @Override
    public final void onAbandoned() {
        disposeAll();
    }
}
