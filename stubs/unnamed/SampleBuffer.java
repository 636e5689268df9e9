package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for media3's DecoderInputBuffer (androidx.media3 can't be had): one sample's bytes
 * (data), time, flags (4 end of stream, 0x10000000 has supplemental data) and supplemental data.
 */
public final class SampleBuffer {
    public final int bufferReplacementMode;
    public final int paddingSize;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;

    public SampleBuffer(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }

    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        this.flags |= flag;
    }

    /** Empties the buffer for the next sample (flags, data position; supplemental data emptied). */
    public final void clear() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
        if (this.supplementalData != null) {
            this.supplementalData.clear();
        }
    }

    /** Makes the written data readable (and the supplemental data). */
    public final void flip() {
        if (this.data != null) {
            this.data.flip();
        }
        if (this.supplementalData != null) {
            this.supplementalData.flip();
        }
    }
}
