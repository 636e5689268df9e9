/*
 * Orders format candidates by two booleans through CompareChain: the track-type support result is
 * compared first, and the format's lowest selection-flag bit only breaks ties.
 */
package unnamed;

public final class FlagComparator implements Comparable {
    public final boolean flagged;
    public final boolean preferred;

    public FlagComparator(FormatInfo formatInfo, int trackType) {
        // Only bit 1 of selectionFlags is tested; other bits are ignored.
        this.flagged = (formatInfo.selectionFlags & 1) != 0;
        this.preferred = TrackSupport.supports(trackType, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FlagComparator flagComparator = (FlagComparator) obj;
        boolean z = this.preferred;
        boolean z2 = flagComparator.preferred;
        CompareChain compareChain = CompareChain.start;
        return compareChain.compareBoolean(z, z2).compareBoolean(this.flagged, flagComparator.flagged).result();
    }
}
