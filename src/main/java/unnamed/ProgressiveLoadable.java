/*
 * Loads a whole resource as one sample into one track of the chunk output. Before reading, it
 * clears each SampleTrack's pending seek, sets the track format, and opens the source from the
 * saved position. It then streams data into the track until end of input and writes one sample's
 * metadata covering all the bytes. Because position keeps its value, a later load call resumes
 * from where the last one stopped.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class ProgressiveLoadable extends BaseChunk {
    public final FormatInfo trackFormat;
    public final int trackIndex;
    public boolean finished;
    public long position;

    public ProgressiveLoadable(DataSource dataSource, DataSpec dataSpec, FormatInfo formatInfo, int i, Object obj, long j, long j2, long j3, int i2, FormatInfo formatInfo2) {
        super(dataSource, dataSpec, formatInfo, i, obj, j, j2, -9223372036854775807L, -9223372036854775807L, j3);
        this.trackIndex = i2;
        this.trackFormat = formatInfo2;
    }

    @Override // unnamed.BaseChunk
    public final void cancelLoad() {
    }

    @Override // unnamed.BaseChunk
    public final boolean isFinished() {
        return this.finished;
    }

    @Override // unnamed.BaseChunk
    public final void load() throws IOException {
        CountingDataSource dataSource = this.dataSource;
        ChunkOutput output = this.extractor;
        output.getClass();
        for (SampleTrack sampleTrack : (SampleTrack[]) output.csdBuffers) {
            long j = sampleTrack.pendingSeekUs;
            // A non-zero pending seek is cleared and the track is flagged for reset.
            if (j != 0) {
                sampleTrack.pendingSeekUs = 0L;
                sampleTrack.needsReset = true;
            }
        }
        TrackOutput trackOutput = output.track(this.trackIndex);
        trackOutput.format(this.trackFormat);
        try {
            long open = dataSource.open(this.dataSpec.subrange(this.position));
            // A result of -1 (unknown length) is kept; any other length becomes an absolute end
            // offset.
            if (open != -1) {
                open = this.position + open;
            }
            PeekableInput extractorInput = new PeekableInput(dataSource, this.position, open);
            int result = 0;
            // result starts at 0, so the first pass adds nothing; each later pass adds the bytes
            // just read, until -1.
            while (result != -1) {
                this.position += result;
                result = trackOutput.sampleDataFromInput(extractorInput, Integer.MAX_VALUE, true);
            }
            // The sample size is the total byte position cast to int.
            trackOutput.sampleMetadata(this.timeUs, 1, (int) this.position, 0, null);
            this.finished = true;
        } finally {
            // The source is closed even when reading throws, and position keeps the progress made.
            AsyncHelper.closeQuietly(dataSource);
        }
    }
}
