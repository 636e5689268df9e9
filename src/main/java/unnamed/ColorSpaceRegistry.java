/*
 * Builds the colour spaces that packed colours can refer to and files each under its id in a
 * 64-slot table, because a packed colour's low 6 bits (0..63) choose the space. The table is
 * filled in the static block, which runs after every field above it has been constructed.
 */
package unnamed;

/**
 * The colour spaces of packed colours by id (the ids Compose uses): 0 sRGB, 1 linear sRGB,
 * 2 extended sRGB, 3 linear extended sRGB, 4 BT.709, 5 BT.2020, 6 DCI-P3, 7 Display P3,
 * 16 unspecified. Ids without a space here are null.
 */
public final class ColorSpaceRegistry {
    /**
     * Each array holds (x, y) chromaticity pairs for red, green and blue, in the order rgbToXyz
     * reads them.
     */
    static final float[] SRGB_PRIMARIES = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};
    static final float[] BT2020_PRIMARIES = {0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f};
    static final float[] P3_PRIMARIES = {0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f};

    public static final ColorSpaceModel SRGB = new ColorSpaceModel(0, "sRGB IEC61966-2.1", 0f, 1f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_SRGB, 2.4);
    public static final ColorSpaceModel LINEAR_SRGB = new ColorSpaceModel(1, "sRGB IEC61966-2.1 (Linear)", 0f, 1f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    /**
     * The extended spaces keep sRGB's primaries and curve but allow components outside 0..1;
     * copySign in the transfer functions mirrors the negative values.
     */
    public static final ColorSpaceModel EXTENDED_SRGB = new ColorSpaceModel(2, "scRGB-nl IEC 61966-2-2:2003", -0.799f, 2.399f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_SRGB, 2.4);
    public static final ColorSpaceModel LINEAR_EXTENDED_SRGB = new ColorSpaceModel(3, "scRGB IEC 61966-2-2:2003", -0.5f, 7.499f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);
    /**
     * BT.709 reuses sRGB's primaries with the BT.2020 curve, so its only difference from SRGB is
     * the transfer.
     */
    public static final ColorSpaceModel BT709 = new ColorSpaceModel(4, "Rec. ITU-R BT.709-5", 0f, 1f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_BT2020, 1.0);
    public static final ColorSpaceModel BT2020 = new ColorSpaceModel(5, "Rec. ITU-R BT.2020-1", 0f, 1f, BT2020_PRIMARIES, ColorSpaceModel.TRANSFER_BT2020, 1.0);
    public static final ColorSpaceModel DCI_P3 = new ColorSpaceModel(6, "SMPTE RP 431-2-2007 DCI (P3)", 0f, 1f, P3_PRIMARIES, ColorSpaceModel.TRANSFER_GAMMA, 2.6);
    public static final ColorSpaceModel DISPLAY_P3 = new ColorSpaceModel(7, "Display P3", 0f, 1f, P3_PRIMARIES, ColorSpaceModel.TRANSFER_SRGB, 2.4);
    /**
     * Id 16 lies beyond the first eight ids but is still under 64, so it fits the table.
     */
    public static final ColorSpaceModel UNSPECIFIED_SPACE = new ColorSpaceModel(16, "None", 0f, 1f, SRGB_PRIMARIES, ColorSpaceModel.TRANSFER_LINEAR, 1.0);

    /**
     * The table is sized to hold every 6-bit id; slots with no space stay null.
     */
    public static final ColorSpaceModel[] BY_ID = new ColorSpaceModel[64];

    static {
        ColorSpaceModel[] spaces = {SRGB, LINEAR_SRGB, EXTENDED_SRGB, LINEAR_EXTENDED_SRGB, BT709, BT2020, DCI_P3, DISPLAY_P3, UNSPECIFIED_SPACE};
        // A later space with a repeated id would overwrite the earlier entry; the ids in this list
        // are all distinct.
        for (ColorSpaceModel space : spaces) {
            BY_ID[space.id] = space;
        }
    }

    private ColorSpaceRegistry() {
    }
}
