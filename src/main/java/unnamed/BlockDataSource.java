/*
 * Wraps an upstream source whose data comes in fixed-size chunks, each chunk after the first
 * preceded by one length byte and a metadata block. Reads pass chunk bytes straight through, while
 * each metadata block is cut off and written as a single sample to the metadata output of the
 * shared TrackOutputState. Only reads, the URI, the headers and the transfer listeners go to the
 * upstream; open and close throw.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class BlockDataSource implements DataSource {
    public final DataSource upstream;
    public final int chunkSize;
    public final TrackOutputState trackOutput;
    public final byte[] singleByte;
    /**
     * Bytes left in the current chunk; it starts at chunkSize, so the first chunk is read with no
     * length byte before it.
     */
    public int bytesRemaining;

    public BlockDataSource(DataSource dataSource, int i, TrackOutputState trackOutputState) {
        // The chunk size must be positive.
        ComposerUtils.checkArgument(i > 0);
        this.upstream = dataSource;
        this.chunkSize = i;
        this.trackOutput = trackOutputState;
        // Reused one-byte buffer for each length byte.
        this.singleByte = new byte[1];
        this.bytesRemaining = i;
    }

    @Override // unnamed.DataReader
    public final void addTransferListener(TransferListener transferListener) {
        // getClass throws NullPointerException on a null listener before it is passed upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override // unnamed.DataSource
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.DataSource
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataReader
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int remaining = this.bytesRemaining;
        DataReader source = this.upstream;
        // The chunk is used up, so the next upstream byte is a length byte, not data.
        if (remaining == 0) {
            byte[] singleByte = this.singleByte;
            int filled = 0;
            if (source.read(singleByte, 0, 1) == -1) {
                // End of stream at a length byte ends this stream too.
                return -1;
            }
            // The length byte counts the metadata block in units of 16 bytes
            int metadataLength = (singleByte[0] & 0xff) << 4;
            // For example, a length byte of 3 means 48 bytes of metadata follow; 0 means the next
            // chunk starts at once.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int chunkRead;
                // Loops because one upstream read may return fewer bytes than asked; end of stream
                // in the middle of the block returns -1.
                for (int toRead = metadataLength; toRead > 0; toRead -= chunkRead) {
                    chunkRead = source.read(metadata, filled, toRead);
                    if (chunkRead == -1) {
                        return -1;
                    }
                    filled += chunkRead;
                }
                // Drop the trailing zero padding
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                // A block made only of zero padding writes no sample.
                if (metadataLength > 0) {
                    ParsableByteArray data = new ParsableByteArray(metadataLength, metadata);
                    TrackOutputState state = this.trackOutput;
                    // The first metadata sample uses the seek time; later ones take the larger of
                    // the largest queued timestamp and the seek time, so they never come before
                    // the seek point.
                    long timeUs = !state.metadataEmitted ? state.seekTimeUs : Math.max(state.period.largestQueuedTimestampUs(true), state.seekTimeUs);
                    int size = data.bytesLeft();
                    TrackOutput output = state.metadataOutput;
                    output.getClass();
                    output.sampleData(size, data);
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                    state.metadataEmitted = true;
                }
            }
            // A new chunk starts after the metadata.
            remaining = this.chunkSize;
            this.bytesRemaining = remaining;
        }
        // The read is capped at what is left of the chunk, so the next length byte is never
        // returned as data.
        int read = source.read(buffer, offset, Math.min(remaining, length));
        // A -1 result leaves the counter unchanged.
        if (read != -1) {
            this.bytesRemaining -= read;
        }
        return read;
    }
}
