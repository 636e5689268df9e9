package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

/**
 * The app's brand mark: its name (the application label) in bold white, sized by scale
 * (20 sp per unit: 2.8 beside the intro's 3D icon, 0.85 in a screen's top row).
 */
public final class Branding {
    private Branding() {
    }

    public static void AppLogo(float scale, Composer composer, int changed) {
        composer.startReplaceGroup(-1921517341);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        TextComposable.text(name.toString(), d52.b, PackedColor.WHITE, TextUnitKt.pack(20.0f * scale, 1L << 32), FontWeight.BOLD, 0L, null, 0L, 1, false, 1, 1, null, null, composer, 0, 0, 128 | 512 | 1024);
        composer.endReplaceGroup();
    }

    /** DetailsScreen's title logo: {@link DetailArt#titleLogo}. */
    public static void TitleLogo(MediaItem item, long fontSize, float height, float maxWidth, int maxLines, boolean expanded, Composer composer, int changed, int defaults) {
        DetailArt.titleLogo(item, fontSize, height, maxWidth, maxLines, expanded, composer, changed, defaults);
    }
}
