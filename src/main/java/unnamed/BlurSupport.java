/*
 * Provides a rounded, shape-clipped "glass" background for Compose content, plus the brushes it
 * uses. The static block builds every brush once: a frozen registry wrapped in a ShaderBrush for
 * blur, and two white gradients for the overlay and border. blurBackground picks one of three
 * looks. A feature flag selects a plain fill with a thin outline. Otherwise it blurs through a
 * BlurSource when one exists and the device qualifies, or falls back to a translucent fill. Both
 * non-simple looks then add the progressBrush overlay and a shimmer border.
 */
package unnamed;

import kotlin.Pair;

import androidx.compose.runtime.Composer;

import android.os.Build;

public abstract class BlurSupport {
    public static final ShaderBrush blurBrush;
    /**
     * Default BlurSource read by blurBackground when the caller's mask says no source was passed.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultSpring = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new Producer((byte) 2));
    public static final Brush2 progressBrush;
    public static final Brush2 shimmerBrush;

    static {
        // The registry is filled through the QualityRank callback before it is frozen, so
        // blurBrush receives the finished registry.
        QualityRank qualityRank = new QualityRank((byte) 4);
        Registry registry = CollectionUtils.createRegistry();
        qualityRank.invoke(new RegistryEntry(registry));
        Registry frozen = CollectionUtils.freeze(registry);
        blurBrush = new ShaderBrush(frozen);
        // Fades from 32% to 7% white; used only as the 1.0-wide border stroke.
        shimmerBrush = ColorDefaults.gradient(CollectionUtils.listOf(new PackedColor[]{new PackedColor(PackedColor.withAlpha(0.32f, PackedColor.WHITE)), new PackedColor(PackedColor.withAlpha(0.07f, PackedColor.WHITE))}), 0.0f, 14);
        // Stops at 10% white at 0 and transparent at 0.55, so the overlay tints only the start of
        // the shape.
        progressBrush = ColorDefaults.gradientStops(new Pair[]{new Pair(Float.valueOf(0.0f), new PackedColor(PackedColor.withAlpha(0.1f, PackedColor.WHITE))), new Pair(Float.valueOf(0.55f), new PackedColor(PackedColor.TRANSPARENT))}, 0.0f, 0.0f, 14);
    }

    /**
     * Both conditions are required: on API 30 this returns false whatever the flag or override
     * says.
     */
    public static final boolean supportsBlur() {
        return Build.VERSION.SDK_INT >= 31 && (FeatureFlags.isBlurEnabled() || FlagsUtilsKt.blurOverride);
    }

    /**
     * Bit value 2 in i means blurSource was not supplied, so it is replaced by the defaultSpring
     * local. The replace group opened here is closed at endReplaceGroup on every path before
     * returning.
     */
    public static final Transform blurBackground(Transform transform, CornerShape shape, BlurSource blurSource, Composer composer, int i) {
        composer.startReplaceGroup(563787678);
        if ((i & 2) != 0) {
            blurSource = (BlurSource) composer.consume(defaultSpring);
        }
        Transform u;
        // The simple look skips both the overlay gradient and the shimmer border, using a 1.0
        // outline at 16% white instead.
        if (FeatureFlags.useSimpleBackground()) {
            u = ComposeHelpers.withClipOffset(Strings.background(transform, BoxKt.color(3088323608L), shape), 1.0f, PackedColor.withAlpha(0.16f, PackedColor.WHITE), shape);
        } else {
            Transform base;
            // A null source, whether passed or read from the local, takes the fallback fill even
            // when blur is supported.
            if (blurSource != null && supportsBlur()) {
                // Clipping before the blur override keeps blurred pixels inside the shape.
                Transform clipped = MediaUtils2.clip(transform, shape);
                Sources sources = new Sources(blurSource);
                BrushProvider brushProvider = new BrushProvider(blurBrush);
                BlurMode mode = BlurMode.NORMAL;
                base = clipped.then(new CompositionOverrides(new Object[]{LocalKeys.BLUR_KEY, sources, brushProvider, mode, Boolean.TRUE}, new LambdaContent(sources, brushProvider, mode, (byte) 0)));
            } else {
                base = Strings.background(MediaUtils2.clip(transform, shape), BoxKt.color(2786333720L), shape);
            }
            // Both the blurred and the fallback base receive the same overlay and border, so they
            // differ only underneath.
            u = Strings.backgroundBrush(base, progressBrush, shape, 4).then(new BorderElement(1.0f, shimmerBrush, shape));
        }
        composer.endReplaceGroup();
        return u;
    }

    /** LabelContent's name of {@link #blurBackground}. */
    public static final Transform shaped(Transform transform, CornerShape shape, BlurSource blurSource, Composer composer, int i) {
        return blurBackground(transform, shape, blurSource, composer, i);
    }

    /** DetailsScreen's name of {@link #blurBackground}. */
    public static final Transform blurredBackground(Transform transform, CornerShape shape, BlurSource blurSource, Composer composer, int i) {
        return blurBackground(transform, shape, blurSource, composer, i);
    }
}
