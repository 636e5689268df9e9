package unnamed;

/**
 * Stand-in for media3's TsPayloadReader.TrackIdGenerator class (androidx.media3 can't be had): the
 * ids of the tracks a reader makes, from the first id by the increment; generateNewId() moves to
 * the next one.
 */
public final class TrackIdSource implements TrackIdGenerator {
    public final int firstTrackId;
    public final int trackIdIncrement;
    public int trackId = Integer.MIN_VALUE;

    public TrackIdSource(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public final void generateNewId() {
        this.trackId = this.trackId == Integer.MIN_VALUE ? this.firstTrackId : this.trackId + this.trackIdIncrement;
    }

    public final int getTrackId() {
        if (this.trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return this.trackId;
    }
}
