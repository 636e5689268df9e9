package unnamed;

/**
 * Stand-in for media3's LoadErrorHandlingPolicy.FallbackSelection (androidx.media3 can't be had):
 * the fallback chosen (1 = another location, 2 = another track) and how long the failing one stays
 * excluded.
 */
public final class FallbackChoice {
    public final int type;
    public final long exclusionMs;

    public FallbackChoice(int type, long exclusionMs) {
        this.type = type;
        this.exclusionMs = exclusionMs;
    }
}
