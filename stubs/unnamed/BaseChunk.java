package unnamed;

/**
 * Stand-in for media3's BaseMediaChunk (androidx.media3 can't be had): a loadable chunk of media:
 * the data source it reads (wrapped to count bytes), the spec, the track format and selection, its
 * start and end times, clipping, and index; the output (`extractor`) is set by init before load.
 */
public abstract class BaseChunk {
    public final CountingDataSource dataSource;
    public final DataSpec dataSpec;
    public final FormatInfo trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long timeUs;
    public final long endTimeUs;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public final long chunkIndex;
    public ChunkOutput extractor;

    public BaseChunk(DataSource dataSource, DataSpec dataSpec, FormatInfo trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.timeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
        this.chunkIndex = chunkIndex;
    }

    public final void init(ChunkOutput output) {
        this.extractor = output;
    }

    public abstract void cancelLoad();

    public abstract boolean isFinished();

    public abstract void load() throws java.io.IOException;
}
