/*
 * Gathers the named colour spaces in one place. The first eight fields reuse the registry's
 * objects, so identity checks against ColorSpaceRegistry succeed. The remaining spaces are new
 * ColorSpaceModel objects created here, with ids 8 to 15 and 17. Only the registry's table maps
 * ids to spaces, and none of these ids is filed there, so a lookup by one of these ids finds
 * nothing.
 */
package unnamed;

/**
 * Compose's named colour spaces (ColorSpaces), with Compose's ids. The first eight are the ones
 * packed colours use (ColorSpaceRegistry); the rest are known by identity only (createBitmap maps
 * them to android's named spaces) and are not registered for packed colours.
 */
public final class ColorSpaces {
    /**
     * These are aliases, not copies: each field is the same object as its registry counterpart.
     */
    public static final ColorSpaceModel SRGB = ColorSpaceRegistry.SRGB;
    public static final ColorSpaceModel LINEAR_SRGB = ColorSpaceRegistry.LINEAR_SRGB;
    public static final ColorSpaceModel EXTENDED_SRGB = ColorSpaceRegistry.EXTENDED_SRGB;
    public static final ColorSpaceModel LINEAR_EXTENDED_SRGB = ColorSpaceRegistry.LINEAR_EXTENDED_SRGB;
    public static final ColorSpaceModel BT709 = ColorSpaceRegistry.BT709;
    public static final ColorSpaceModel BT2020 = ColorSpaceRegistry.BT2020;
    public static final ColorSpaceModel DCI_P3 = ColorSpaceRegistry.DCI_P3;
    public static final ColorSpaceModel DISPLAY_P3 = ColorSpaceRegistry.DISPLAY_P3;
    /**
     * Each new space runs the same constructor, so it derives its own XYZ matrix from the listed
     * primaries and the fixed D65 white.
     */
    public static final ColorSpaceModel NTSC_1953 = new ColorSpaceModel(8, "NTSC (1953)", 0f, 1f,
            new float[]{0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f}, ColorSpaceModel.TRANSFER_BT2020, 1.0);
    public static final ColorSpaceModel SMPTE_C = new ColorSpaceModel(9, "SMPTE-C RGB", 0f, 1f,
            new float[]{0.630f, 0.340f, 0.310f, 0.595f, 0.155f, 0.070f}, ColorSpaceModel.TRANSFER_BT2020, 1.0);
    /**
     * Adobe RGB and ProPhoto use the plain power curve, with gamma 2.2 and 1.8 respectively.
     */
    public static final ColorSpaceModel ADOBE_RGB = new ColorSpaceModel(10, "Adobe RGB (1998)", 0f, 1f,
            new float[]{0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f}, ColorSpaceModel.TRANSFER_GAMMA, 2.2);
    public static final ColorSpaceModel PRO_PHOTO_RGB = new ColorSpaceModel(11, "ROMM RGB ISO 22028-2:2013", 0f, 1f,
            new float[]{0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 0.0001f}, ColorSpaceModel.TRANSFER_GAMMA, 1.8);
    /**
     * The ACES spaces have a linear transfer and a wide component range, so clamp limits only
     * extreme values.
     */
    public static final ColorSpaceModel ACES = new ColorSpaceModel(12, "SMPTE ST 2065-1:2012 ACES", -65504.0f, 65504.0f,
            new float[]{0.7347f, 0.2653f, 0.0f, 1.0f, 0.0001f, -0.077f}, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    public static final ColorSpaceModel ACESCG = new ColorSpaceModel(13, "Academy S-2014-004 ACEScg", -65504.0f, 65504.0f,
            new float[]{0.713f, 0.293f, 0.165f, 0.830f, 0.128f, 0.044f}, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    /**
     * CIE_XYZ and CIE_LAB reuse sRGB's primaries with a linear curve, so their matrices equal
     * linear sRGB's; only their ranges differ.
     */
    public static final ColorSpaceModel CIE_XYZ = new ColorSpaceModel(14, "Generic XYZ", -2.0f, 2.0f,
            ColorSpaceRegistry.SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    public static final ColorSpaceModel CIE_LAB = new ColorSpaceModel(15, "Generic L*a*b*", -128.0f, 128.0f,
            ColorSpaceRegistry.SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    /** Oklab (Compose's ColorSpaces.Oklab, id 17): L in 0..1, a and b in -0.5..0.5. */
    public static final ColorSpaceModel OK_LAB = new ColorSpaceModel(17, "Oklab", -0.5f, 1.0f,
            ColorSpaceRegistry.SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);

    private ColorSpaces() {
    }
}
