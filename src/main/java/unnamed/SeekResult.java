package unnamed;

/**
 * The result of one timestamp search step (media3's BinarySearchSeeker.TimestampSearchResult):
 * type 0 = the target is at {@link #bytePosition}, -1 = the range's timestamps are all past the
 * target (overestimated), -2 = all before it (underestimated), -3 = no timestamp in the range.
 */
public final class SeekResult {
    public static final SeekResult NO_TIMESTAMP = new SeekResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePosition;

    public SeekResult(int type, long timestampToUpdate, long bytePosition) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePosition = bytePosition;
    }
}
