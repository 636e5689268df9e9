package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Small status pieces of the channel and browse screens (static facade; shared: append yours).
 * liveDot: the red "live" dot (8 dp circle) at the given alpha. contentContainer: a box filling
 * the space given, padded by horizontal/vertical dp (bits 1/2 of defaults: 0), holding content.
 */
public final class Indicators {
    public static final long LIVE_RED = ColorDefaults.fromInt(0xFFE53935);

    private Indicators() {
    }

    public static void liveDot(float alpha, Composer composer, int changed) {
        composer.startReplaceGroup(-1906471224);
        Transform dot = AsyncHelper.alpha(UiFunctions.background(SizeModifiers.size(d52.b, 8.0F), LIVE_RED, ShapeFactory.pill()), alpha);
        SpacerKit.spacer(composer, dot);
        composer.endReplaceGroup();
    }

    public static void contentContainer(float horizontal, float vertical, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1195628431);
        if ((defaults & 1) != 0) {
            horizontal = 0.0F;
        }
        if ((defaults & 2) != 0) {
            vertical = 0.0F;
        }
        Transform modifier = SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(horizontal, vertical, horizontal, vertical));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(ContentScaleKt.boxMeasurePolicy(BiasAlignment.TOP_START, false), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The loading state over the modifier's space with a message (ContentUtils.loadingMessage). */
    public static void loading(Transform modifier, String message, Composer composer, int changed, int defaults) {
        ContentUtils.loadingMessage(modifier, message, composer, changed, defaults);
    }

    /**
     * The animated layout ScreenLambda kind 5 runs (an item, a layout spec, two animated
     * values): nothing builds kind 5 and its body exists nowhere in the tree, so it is not written.
     */
    public static void animatedLayout(MediaItem item, LayoutSpec spec, float primary, float secondary, Composer composer, int changed) {
        throw new UnsupportedOperationException("animated layout: nothing builds ScreenLambda kind 5");
    }
}
