/*
 * Lays out a tab row that is already measured. The tabs are placed left to right, each followed by
 * its separator, and each tab's left edge and width are recorded in dp. The indicator slot is then
 * subcomposed with those positions and the current focus value, measured to exactly the row's
 * width and height, and placed at the origin over the tabs. The positions are gathered during
 * placement, so the indicator always receives the offsets the tabs actually got.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * tv-material TabRow's placement: the tabs side by side from the left, each followed by its
 * separator; then the indicator, subcomposed with the tabs' positions and whether the row has focus
 * ({@link #focusState}), measured to the row's size and placed over it.
 */
public final class TabsPlacement implements Function1<Object, Object> {
    public final List tabs;
    public final SubcomposeLayoutState.Scope scope;
    public final List separators;
    public final int separatorWidth;
    public final ComposableLambda indicator;
    public final MutableState focusState;
    public final int width;
    public final int height;

    public TabsPlacement(List tabs, SubcomposeLayoutState.Scope scope, List separators, int separatorWidth, ComposableLambda indicator,
                         MutableState focusState, int width, int height) {
        this.tabs = tabs;
        this.scope = scope;
        this.separators = separators;
        this.separatorWidth = separatorWidth;
        this.indicator = indicator;
        this.focusState = focusState;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object placementScope) {
        LayoutAligner aligner = (LayoutAligner) placementScope;
        final List<TabPosition> positions = new ArrayList<>();
        // Running x offset in pixels; it is converted to dp only for each TabPosition.
        int left = 0;
        for (int index = 0; index < this.tabs.size(); index++) {
            Placeable tab = (Placeable) this.tabs.get(index);
            LayoutAligner.placeAtRtl(aligner, tab, left, 0);
            positions.add(new TabPosition(this.scope.toDp(left), this.scope.toDp(tab.width)));
            left += tab.width;
            // A missing separator is skipped, but its width is still added, so the gap stays. With
            // tab widths 100 and 80 and separatorWidth 10, the tabs sit at 0 and 110.
            if (index < this.separators.size()) {
                LayoutAligner.placeAtRtl(aligner, (Placeable) this.separators.get(index), left, 0);
            }
            left += this.separatorWidth;
        }
        final ComposableLambda indicatorContent = this.indicator;
        final MutableState focus = this.focusState;
        // The focus state is read inside the indicator's content, so a focus change reaches the
        // indicator at its next composition.
        List measurables = this.scope.subcompose(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object composer, Object changed) {
                indicatorContent.invoke(positions, focus.getValue(), (Composer) composer, 0);
                return Unit.INSTANCE;
            }
        }, TabSlots.Indicator);
        // Minimum and maximum are equal on both axes, so every indicator measurable is forced to
        // cover the whole row.
        long fixed = ConstraintUtils.createRange(this.width, this.width, this.height, this.height);
        for (Object measurable : measurables) {
            LayoutAligner.placeAtRtl(aligner, ((IntrinsicMeasurable) measurable).measure(fixed), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
