/*
 * Detects and reads a stream of framed audio, passing raw bytes to an AdtsPayloadReader set up for
 * "audio/mp4a-latm". sniff only peeks: it skips any leading tagged headers, then looks for a run
 * of frame headers that chain by their length fields. init stores the output and creates the
 * reader's tracks, so it must run before read, which checks that output is set. Each read passes
 * up to 2048 bytes to the reader. seek resets the reader and records the timestamp that the next
 * data will carry.
 */
package unnamed;

public final class AdtsExtractor implements ContainerExtractor {
    public final ParsableByteArray headerBuffer;
    public long firstFramePosition;
    public final ParsableByteArray dataBuffer;
    public ExtractorOutput output;
    public boolean trackOutputSent;
    public boolean formatWritten;
    public long startPosition;
    public final BitReader bitReader;
    public final AdtsPayloadReader format;

    public AdtsExtractor(int i) {
        this.format = new AdtsPayloadReader(0, null, "audio/mp4a-latm", true);
        this.dataBuffer = new ParsableByteArray(2048);
        this.headerBuffer = new ParsableByteArray(10);

        // bitReader wraps headerBuffer's own array, so bits read from it reflect whatever bytes
        // were last peeked into headerBuffer.data.
        this.bitReader = new BitReader(headerBuffer.data.length, headerBuffer.data);
        // -1 means the first frame position is not yet known. sniff sets it only once.
        this.firstFramePosition = -1;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        int startPosition = 0;

        // Each pass peeks 10 bytes. While the first three match the fixed signature, the tag body
        // is skipped using the sync-safe size read after 3 more bytes. For example, one tag of
        // size 100 leaves startPosition at 110.
        while (true) {
            ParsableByteArray headerBuffer = this.headerBuffer;
            input.peekFully(headerBuffer.data, 0, 10);
            headerBuffer.setPosition(0);
            if (headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }


            headerBuffer.skipBytes(3);
            int tagSize = headerBuffer.readSynchSafeInt();
            startPosition += 10 + tagSize;
            input.advancePeekPosition(tagSize);
        }

        // Resetting and advancing again puts the peek position exactly on the first byte after all
        // skipped tags.
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);

        if (this.firstFramePosition == -1) {
            this.firstFramePosition = startPosition;
        }

        int framePosition = startPosition;
        int consecutiveFrames = 0;

        int totalFrameSize = 0;


        // The scan covers at most 8192 bytes past startPosition. Each failed candidate moves the
        // start forward by one byte and restarts the frame count.
        while ((framePosition - startPosition) < 8192) {
            PeekableInput peekableInput = (PeekableInput) input;
            byte[] bArr = this.headerBuffer.data;

            peekableInput.peekFully(bArr, 0, 2, false);
            this.headerBuffer.setPosition(0);
            // The first two bytes are masked and compared with a fixed sync pattern to decide
            // whether a frame header starts here.
            if ((this.headerBuffer.readUnsignedShort() & 65526) == 65520) {

                consecutiveFrames++;
                // The test comes before this frame's length is added, so it counts earlier frames
                // only. For example, three 100-byte frames give 300, which is over 188, so sniff
                // returns true on seeing the fourth header.
                if (consecutiveFrames >= 4 && totalFrameSize > 188) {
                    return true;
                }

                peekableInput.peekFully(this.headerBuffer.data, 0, 4, false);

                // The 13-bit frame length sits at bit 14 of the 4 freshly peeked bytes.
                bitReader.setPosition(14);
                int frameLength = bitReader.readBits(13);

                // Six bytes of this frame have been peeked (2, then 4), so advancing by
                // frameLength - 6 lands on the next header. A length of 6 or less is treated like
                // a failed sync.
                if (frameLength > 6) {
                    peekableInput.advancePeekPosition(frameLength - 6, false);
                    totalFrameSize += frameLength;
                } else {
                    consecutiveFrames = 0;
                    totalFrameSize = 0;
                    framePosition++;
                    // Zeroing the peek position and advancing by framePosition restarts peeking
                    // from the input start, at one byte past the previous candidate.
                    peekableInput.peekBufferPosition = 0;
                    peekableInput.advancePeekPosition(framePosition, false);
                }
            } else {

                consecutiveFrames = 0;
                totalFrameSize = 0;
                framePosition++;
                peekableInput.peekBufferPosition = 0;
                peekableInput.advancePeekPosition(framePosition, false);
            }
        }

        return false;
    }

    @Override
    public void init(ExtractorOutput trackSink) {
        this.output = trackSink;
        this.format.createTracks(trackSink, new TrackIdSource(0, 1));
        trackSink.endTracks();
    }

    @Override
    public void seek(long j, long j2) {
        this.formatWritten = false;
        this.format.seek();
        this.startPosition = j2;
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder seekPosition) {
        boolean z;
        // Fails here if init has not stored an output.
        output.getClass();
        extractorInput.getLength();

        ParsableByteArray dataBuffer = this.dataBuffer;
        int bytesRead = extractorInput.read(dataBuffer.data, 0, 2048);
        if (bytesRead != -1) {
            z = false;
        } else {
            z = true;
        }

        // The seek map is sent once, before the end-of-input check, so the output gets one even
        // when the first read finds no data.
        if (!this.trackOutputSent) {
            output.seekMap(new TimeRangeSeekMap(-9223372036854775807L));
            this.trackOutputSent = true;
        }
        if (z) {
            return -1;
        }
        this.dataBuffer.setPosition(0);
        this.dataBuffer.setLimit(bytesRead);
        // The timestamp set by seek (0 before any seek) is applied only to the first data after
        // construction or a seek.
        if (!this.formatWritten) {
            this.format.timeUs = this.startPosition;
            this.formatWritten = true;
        }
        this.format.consume(this.dataBuffer);
        // 0 asks for more reads; -1 above signals end of input.
        return 0;
    }

    @Override
    public void release() {
    }
}
