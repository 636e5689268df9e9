package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged static facade (shared: append). G(parentFraction, childFraction, content) = the
 * pivot-offset provider the Library lists sit in (mask 1 and 2: the default fractions): the lazy
 * lists here bring a focused item into view themselves (LazyRowState.bringIntoView), so G
 * composes the content as it is.
 */
public final class a40 {
    public static void G(float parentFraction, float childFraction, Function2 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1079313162);
        content.invoke(composer, Integer.valueOf((changed >> 6) & 14));
        composer.endReplaceGroup();
    }

    private a40() {
    }

    /** The profile's tag pill (TagPill.pill; defaults bit 2: colour left out). */
    public static void j(String text, long color, Composer composer, int changed, int defaults) {
        TagPill.pill(text, color, composer, changed, defaults);
    }

    /** The remembered bring-into-view spec keeping focus leadingDp/trailingDp inside the viewport (AnimationSpecs.gridCells). */
    public static Easing R(float leadingDp, float trailingDp, Composer composer) {
        return AnimationSpecs.gridCells(leadingDp, trailingDp, composer);
    }

    /** FastOutSlowInEasing. */
    public static final androidx.compose.animation.core.Easing a = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();

    /** A title's poster (ContentLambda2 kind 8 restarts it; no caller in the tree): the poster image, cropped to the modifier. */
    public static void c(MediaItem item, Transform modifier, androidx.compose.runtime.Composer composer, int changed) {
        AsyncImage.asyncImage(item.posterUrl, item.title, modifier, null, ContentScales.CROP, composer, 0, 8);
    }
}
