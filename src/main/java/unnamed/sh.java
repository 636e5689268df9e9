package unnamed;

/**
 * R8 name of Arrangement.spacedBy(space) (Arrangement.SpacedAligned) as the Library screen builds
 * it: every placement is ArrangementSpacedAligned's, this class only keeps the name callers use.
 */
public final class sh implements LinearArrangement {
    public final ArrangementSpacedAligned spaced;

    public sh(float spacing, DebugLog alignment) {
        this.spaced = new ArrangementSpacedAligned(spacing, alignment);
    }

    /** The same arrangement with the alignment lambda under its other name (kind 23 = Start). */
    public sh(float spacing, AlignmentLambda alignment) {
        this(spacing, new DebugLog(alignment.kind));
    }

    /** The same arrangement with the alignment lambda under its g7 name (kind 23 = Start). */
    public sh(float spacing, g7 alignment) {
        this(spacing, new DebugLog(alignment.kind));
    }

    @Override
    public float getSpacing() {
        return this.spaced.getSpacing();
    }

    @Override
    public void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        this.spaced.arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    @Override
    public void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
        this.spaced.arrangeLtr(density, totalSize, sizes, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sh && this.spaced.equals(((sh) other).spaced);
    }

    @Override
    public int hashCode() {
        return this.spaced.hashCode();
    }

    @Override
    public String toString() {
        return this.spaced.toString();
    }
}
