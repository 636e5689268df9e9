package unnamed;

/**
 * Stand-in for media3's LoadErrorHandlingPolicy.FallbackOptions as the HLS playlist tracker fills
 * it (androidx.media3 can't be had): whether a fallback location group is active, the variants of
 * the failing playlist's group and how many are excluded, the groups and how many are excluded.
 */
public final class FallbackCounts {
    public final boolean useFallback;
    public final int variantCount;
    public final int excludedVariants;
    public final int groupCount;
    public final int excludedGroups;

    public FallbackCounts(boolean useFallback, int variantCount, int excludedVariants, int groupCount, int excludedGroups) {
        this.useFallback = useFallback;
        this.variantCount = variantCount;
        this.excludedVariants = excludedVariants;
        this.groupCount = groupCount;
        this.excludedGroups = excludedGroups;
    }

    /** Type 1 (another location) needs two groups not excluded, type 2 (another track) two variants. */
    public boolean isFallbackAvailable(int type) {
        return type == 1 ? this.groupCount - this.excludedGroups > 1 : this.variantCount - this.excludedVariants > 1;
    }
}
