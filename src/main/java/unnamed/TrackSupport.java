package unnamed;

/**
 * media3 RendererCapabilities format-support checks (DefaultTrackSelector.isSupported): the low
 * three bits are the support level, 4 handled, 3 exceeds capabilities.
 */
public final class TrackSupport {
    public static final int FORMAT_HANDLED = 4;
    public static final int FORMAT_EXCEEDS_CAPABILITIES = 3;

    private TrackSupport() {
    }

    /** Handled, or (when allowed) handled beyond the device's stated capabilities. */
    public static boolean supports(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == FORMAT_HANDLED || allowExceedsCapabilities && support == FORMAT_EXCEEDS_CAPABILITIES;
    }
}
