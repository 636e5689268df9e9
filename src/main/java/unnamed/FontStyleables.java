package unnamed;

/**
 * The attribute sets the font-family parser reads (androidx core's R.styleable), as sorted attr
 * ids. The app attributes are pinned in res/values/public.xml (attrs.xml declares them).
 */
public final class FontStyleables {
    /** fontProviderAuthority, Certs, FallbackQuery, FetchStrategy, FetchTimeout, Package, Query, SystemFontFamily. */
    public static final int[] FONT_FAMILY = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007};
    /** A fallback child: fontProviderQuery, fontProviderSystemFontFamily, fontVariationSettings. */
    public static final int[] FONT_FAMILY_FALLBACK = {0x7f010006, 0x7f010007, 0x7f01000a};
    /** android:font, fontWeight, fontStyle, ttcIndex, fontVariationSettings; then font, fontStyle, fontVariationSettings, fontWeight, ttcIndex. */
    public static final int[] FONT_FAMILY_FONT = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c};

    private FontStyleables() {
    }
}
