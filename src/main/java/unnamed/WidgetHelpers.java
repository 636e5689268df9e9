package unnamed;

import androidx.compose.runtime.Composer;

/** Small widgets of the person header and the maintenance screen (ScreenLambda kinds 0 and 2). */
public final class WidgetHelpers {
    private WidgetHelpers() {
    }

    /**
     * A credit count of the person header ("12 movies"): the number in bold white, the label after
     * it in the secondary text colour, on one row.
     */
    public static void countLabel(final String count, final String label, Composer composer, int changed) {
        composer.startReplaceGroup(-1403217105);
        final x41 c = x41.wrap(composer);
        DetailNodes.row(c, d52.b, 6.0F, () -> {
            DetailNodes.text(c, count, null, PackedColor.WHITE, 18, true, 1);
            DetailNodes.text(c, label, null, AppColors.textSecondary, 18, false, 1);
        });
        composer.endReplaceGroup();
    }

    /** Modifier.border(width dp, color, shape) (= {@link BorderModifiers#border}). */
    public static Transform border(Transform modifier, float widthDp, long color, BasicShape shape) {
        return BorderModifiers.border(modifier, widthDp, color, shape);
    }
}
