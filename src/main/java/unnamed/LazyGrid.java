package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyVerticalGrid with adaptive columns (GridCells.Adaptive, {@link MinimumSize}): as many
 * columns as fit at the minimum size with the horizontal spacing, sharing the width equally; the
 * grid scrolls vertically, row by row, like a lazy column (LazyRowState with vertical set): only
 * the rows in the viewport and one on each side are composed. Each cell is a focus target; a
 * focused cell's row is scrolled into view with the settle animation. The content block fills a
 * {@link SlotsHost} (the grid scope: items(count, key, contentType, itemContent)).
 */
public final class LazyGrid {
    private LazyGrid() {
    }

    /**
     * lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
     * flingBehavior, reverseLayout, overscroll, content) as the app's facades call it; null state is
     * remembered here, spacing comes from the arrangements' getSpacing (dp). Padding, fling and
     * overscroll are not taken.
     */
    public static void lazyGrid(MinimumSize cells, Transform modifier, LazyRowState state, Object contentPadding, Object verticalArrangement, Object horizontalArrangement,
                                Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1468092387);
        if (state == null) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SourceContext();
                composer.updateRememberedValue(remembered);
            }
            state = (LazyRowState) remembered;
        }
        state.vertical = true;
        boolean contentChanged = composer.changedInstance(content);
        Object scope = composer.rememberedValue();
        if (contentChanged || scope == Composer.Companion.getEmpty()) {
            scope = new SlotsHost(content);
            composer.updateRememberedValue(scope);
        }
        Density density = (Density) composer.consume(UiLocals.density);
        int rowSpacing = verticalArrangement instanceof HorizontalArrangement ? density.roundToPx(((HorizontalArrangement) verticalArrangement).getSpacing()) : 0;
        int columnSpacing = horizontalArrangement instanceof HorizontalArrangement ? density.roundToPx(((HorizontalArrangement) horizontalArrangement).getSpacing()) : 0;
        content(composer, modifier != null ? modifier : d52.b, state, (SlotsHost) scope, density.roundToPx(cells.minSize), rowSpacing, columnSpacing);
        composer.endReplaceGroup();
    }

    public static void content(Composer composer, Transform modifier, LazyRowState state, AppDispatchers content, int minCellSize, int rowSpacing, int columnSpacing) {
        state.scope = androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        final int columns = (Integer) state.columns.getValue();
        final int itemCount = content.getItemCount();
        state.itemCount = (itemCount + columns - 1) / columns;
        state.spacing = rowSpacing;
        float offset = state.getScrollOffset();
        LazyRowState.IntRangePair window = (LazyRowState.IntRangePair) state.window.getValue();
        int first = Math.min(window.first, Math.max(0, state.itemCount - 1));
        // Before the first measure nothing is known: a first screenful is guessed.
        final int last = state.viewportWidth == 0 ? Math.min(state.itemCount - 1, 4) : Math.min(window.last, state.itemCount - 1);
        final int firstRow = first;
        final LazyRowState gridState = state;
        LazyRow.emit(composer, modifier, new LazyRow.RowPolicy(state, firstRow, offset) {
            @Override
            public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
                // The columns that fit this width: a change recomposes the rows.
                int width = Constraints.getMaxWidth(constraints);
                int fitted = width == Constraints.INFINITY ? 1 : Math.max(1, (width + columnSpacing) / (minCellSize + columnSpacing));
                if (fitted != (Integer) gridState.columns.getValue()) {
                    gridState.columns.setValue(fitted);
                }
                return super.measure(scope, measurables, constraints);
            }
        }, () -> {
            for (int row = firstRow; row <= last; row++) {
                final int rowIndex = row;
                composer.startMovableGroup(-1935283651, content.getKey(row * columns));
                LazyRow.emit(composer, d52.b, new CellsPolicy(columns, columnSpacing), () -> {
                    for (int index = rowIndex * columns; index < Math.min(itemCount, (rowIndex + 1) * columns); index++) {
                        final int itemIndex = index;
                        composer.startMovableGroup(1216391410, content.getKey(index));
                        Function1 onFocus = focusState -> {
                            if (((FocusState) focusState).hasFocus()) {
                                gridState.bringIntoView(rowIndex);
                            }
                            return Unit.INSTANCE;
                        };
                        Transform cell = new FocusChangedElement(onFocus).andThen(FocusTargetElement.INSTANCE);
                        LazyRow.emit(composer, cell, RootMeasurePolicy.INSTANCE, () -> {
                            IntervalStore.Interval interval = content.getEntries().get(itemIndex);
                            ((Function4) ((SlotEntry) interval.value).item).invoke(LazyRow.ITEM_SCOPE, itemIndex - interval.startIndex, composer, 0);
                        });
                        composer.endMovableGroup();
                    }
                });
                composer.endMovableGroup();
            }
        });
    }

    /** One row of the grid: each cell exactly (width - spacings) / columns wide, side by side. */
    static final class CellsPolicy implements MeasurePolicy2 {
        final int columns;
        final int spacing;

        CellsPolicy(int columns, int spacing) {
            this.columns = columns;
            this.spacing = spacing;
        }

        @Override
        public CacheSource measure(LayoutScope scope, List measurables, long constraints) {
            int width = Constraints.getMaxWidth(constraints);
            final int cellWidth = Math.max(0, (width - (this.columns - 1) * this.spacing) / this.columns);
            long cellConstraints = ConstraintUtils.createRange(cellWidth, cellWidth, 0, Constraints.INFINITY);
            final List<Placeable> placeables = new ArrayList<>();
            int height = 0;
            for (Object measurable : measurables) {
                Placeable placeable = ((IntrinsicMeasurable) measurable).measure(cellConstraints);
                placeables.add(placeable);
                height = Math.max(height, placeable.height);
            }
            return scope.layout(width, ConstraintUtils.constrainHeight(height, constraints), Collections.emptyMap(), (Function1) placementScope -> {
                for (int i = 0; i < placeables.size(); i++) {
                    LayoutAligner.placeAt((LayoutAligner) placementScope, placeables.get(i), i * (cellWidth + this.spacing), 0);
                }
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
