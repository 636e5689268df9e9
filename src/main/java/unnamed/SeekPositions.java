package unnamed;

/**
 * media3's SeekMap.SeekPoints: the seek point at or before a time, and the one after it (the same
 * point when the time falls on one).
 */
public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "[" + this.first + (this.first.equals(this.second) ? "" : ", " + this.second) + "]";
    }
}
