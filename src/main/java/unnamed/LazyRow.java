package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A horizontally scrolling row of lazy items (the content of a LazyListScope: AppDispatchers, e.g.
 * SlotsHost). Only the items in the viewport and one on each side are composed; each item is a
 * focus target, and an item that gains focus (D-pad) is scrolled into view with the settle
 * animation.
 */
public final class LazyRow {
    /** The item scope (LazyItemScope) handed to every item lambda; item lambdas may null-check it. */
    static final ItemState ITEM_SCOPE = new ItemState() {
    };

    private LazyRow() {
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, reverseLayout, overscroll, content) as the app's facades call it: content
     * (a LazyListScope block) fills a {@link SlotsHost}, rebuilt when another block is passed; a
     * null state is remembered here; the arrangement's spacing (dp) sets the gap between items.
     * This row lays items out from the start and scrolls by focus; padding, alignment, fling and
     * overscroll are not taken (null stands for a defaulted argument).
     */
    public static void lazyRow(Transform modifier, LazyRowState state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
                               Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1724297413);
        if (state == null) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SourceContext();
                composer.updateRememberedValue(remembered);
            }
            state = (LazyRowState) remembered;
        }
        boolean contentChanged = composer.changedInstance(content);
        Object scope = composer.rememberedValue();
        if (contentChanged || scope == Composer.Companion.getEmpty()) {
            scope = new SlotsHost(content);
            composer.updateRememberedValue(scope);
        }
        int spacing = 0;
        if (horizontalArrangement instanceof HorizontalArrangement) {
            Density density = (Density) composer.consume(UiLocals.density);
            spacing = density.roundToPx(((HorizontalArrangement) horizontalArrangement).getSpacing());
        }
        content(composer, modifier != null ? modifier : d52.b, state, (SlotsHost) scope, spacing);
        composer.endReplaceGroup();
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) as the app's facades call it: the same lazy list as
     * lazyRow, laid out top to bottom (a column's state has vertical set).
     */
    public static void lazyColumn(Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                  Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1587442163);
        if (state == null) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SourceContext();
                composer.updateRememberedValue(remembered);
            }
            state = (LazyRowState) remembered;
        }
        state.vertical = true;
        lazyRow(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
        composer.endReplaceGroup();
    }

    public static void content(Composer composer, Transform modifier, LazyRowState state, AppDispatchers content, int spacing) {
        state.scope = androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        state.itemCount = content.getItemCount();
        state.content = content;
        state.spacing = spacing;
        float offset = state.getScrollOffset();
        LazyRowState.IntRangePair window = (LazyRowState.IntRangePair) state.window.getValue();
        int first = Math.min(window.first, Math.max(0, state.itemCount - 1));
        // Before the first measure nothing is known: a first screenful is guessed.
        final int last = state.viewportWidth == 0 ? Math.min(state.itemCount - 1, 8) : Math.min(window.last, state.itemCount - 1);
        final int firstComposed = first;
        MeasurePolicy2 policy = new RowPolicy(state, firstComposed, offset);
        emit(composer, modifier, policy, () -> {
            for (int index = firstComposed; index <= last; index++) {
                final int itemIndex = index;
                composer.startMovableGroup(1216391410, content.getKey(index));
                Function1 onFocus = focusState -> {
                    if (((FocusState) focusState).hasFocus()) {
                        state.bringIntoView(itemIndex);
                    }
                    return Unit.INSTANCE;
                };
                Transform item = new FocusChangedElement(onFocus).andThen(FocusTargetElement.INSTANCE);
                emit(composer, item, RootMeasurePolicy.INSTANCE, () -> {
                    IntervalStore.Interval interval = content.getEntries().get(itemIndex);
                    ((Function4) ((SlotEntry) interval.value).item).invoke(ITEM_SCOPE, itemIndex - interval.startIndex, composer, 0);
                });
                composer.endMovableGroup();
            }
        });
    }

    static void emit(Composer composer, Transform modifier, MeasurePolicy2 policy, Runnable children) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(policy, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        children.run();
        composer.endNode();
    }

    /** Measures the composed items at the row's height and places them from the scroll offset on. */
    static class RowPolicy implements MeasurePolicy2 {
        final LazyRowState state;
        final int firstComposed;
        final float offset;

        RowPolicy(LazyRowState state, int firstComposed, float offset) {
            this.state = state;
            this.firstComposed = firstComposed;
            this.offset = offset;
        }

        @Override
        public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
            // A column (state.vertical) lays items out top to bottom: the main axis is then the height.
            boolean vertical = this.state.vertical;
            long childConstraints = vertical ? ConstraintUtils.createRange(0, Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY)
                    : ConstraintUtils.createRange(0, Constraints.INFINITY, 0, Constraints.getMaxHeight(constraints));
            final List<Placeable> placeables = new ArrayList<>();
            int cross = 0;
            for (int i = 0; i < measurables.size(); i++) {
                Placeable placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(childConstraints);
                placeables.add(placeable);
                this.state.widths.put(this.firstComposed + i, vertical ? placeable.height : placeable.width);
                cross = Math.max(cross, vertical ? placeable.width : placeable.height);
            }
            boolean bounded = vertical ? Constraints.hasBoundedHeight(constraints) : Constraints.hasBoundedWidth(constraints);
            int main = bounded ? (vertical ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints)) : this.state.startOf(this.state.itemCount);
            this.state.viewportWidth = main;
            final int scroll = Math.round(this.offset);
            int width = vertical ? ConstraintUtils.constrainWidth(cross, constraints) : main;
            int height = vertical ? main : ConstraintUtils.constrainHeight(cross, constraints);
            return scope.layout(width, height, Collections.emptyMap(), (Function1) placementScope -> {
                for (int i = 0; i < placeables.size(); i++) {
                    int position = this.state.startOf(this.firstComposed + i) - scroll;
                    LayoutAligner.placeAt((LayoutAligner) placementScope, placeables.get(i), vertical ? 0 : position, vertical ? position : 0);
                }
                this.state.updateWindow();
                return Unit.INSTANCE;
            });
        }

        @Override
        public int minIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("Asking for intrinsic measurements of lazy layouts is not supported.");
        }

        @Override
        public int maxIntrinsicWidth(Density receiver, List measurables, int height) {
            throw new IllegalStateException("Asking for intrinsic measurements of lazy layouts is not supported.");
        }

        @Override
        public int minIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("Asking for intrinsic measurements of lazy layouts is not supported.");
        }

        @Override
        public int maxIntrinsicHeight(Density receiver, List measurables, int width) {
            throw new IllegalStateException("Asking for intrinsic measurements of lazy layouts is not supported.");
        }
    }
}
