package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8-merged Box helpers: the Box measure policies (every name callers use gives
 * BoxMeasurePolicy(alignment, propagateMinConstraints)) and box(modifier), a Box without content.
 * Shared: append a member with one small insert.
 */
public final class ContentScaleKt {
    private ContentScaleKt() {
    }

    public static MeasurePolicy2 boxMeasurePolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy2 measurePolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy2 createLayout(Alignment4 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a layout node as large as its modifiers and minimum constraints make it. */
    /** rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints): BoxMeasurePolicy. */
    public static MeasurePolicy2 boxPolicy(Alignment4 alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Transform modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(EMPTY_BOX, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The policy of a box without children: the minimum size. */
    public static final MeasurePolicy2 EMPTY_BOX = new BoxMeasurePolicy(BiasAlignment.TOP_START, false);

    /** DetailsScreen's name of {@link #box}: a Box with only its modifier (the scrim). */
    public static void applyBrush(Transform modifier, androidx.compose.runtime.Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
