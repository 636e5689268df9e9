/*
 * Extractor for a single still image in one of two containers, chosen by the format byte. Format 1
 * builds a SingleImageExtractor for image/webp, and any other value builds one for image/avif.
 * sniff checks fixed 4-byte header words using peeks alone, while seek, read and init pass
 * straight to that delegate, which does the extraction.
 */
package unnamed;

public final class ImageFormatExtractor implements ContainerExtractor {
    public final byte format;
    /**
     * Four-byte scratch buffer reused by sniff for every header word.
     */
    public final ParsableByteArray buffer;
    public final SingleImageExtractor delegate;

    public ImageFormatExtractor(byte format) {
        this.format = format;
        switch (format) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleImageExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleImageExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void reset() {
    }

    private final void releaseBuffers() {
    }

    @Override
    public final boolean sniff(ExtractorInput inputSource) {
        // Case 0 checks the layout matching the AVIF delegate, and any other value checks the WebP
        // layout, which matches the delegate built for format 1.
        switch (this.format) {
            case 0: {
                // 'ftyp' box followed by the 'avif' brand
                PeekableInput input = (PeekableInput) inputSource;
                // Skips the first four bytes, so the two words checked are the ones at offsets 4
                // and 8.
                input.advancePeekPosition(4, false);
                ParsableByteArray scratch = this.buffer;
                // reset(4) precedes each peek, so each word is read from a freshly filled scratch
                // buffer.
                scratch.reset(4);
                input.peekFully(scratch.data, 0, 4, false);
                // A mismatch on the first word returns false without peeking any further.
                if (scratch.readUnsignedInt() != 1718909296L) {
                    return false;
                }
                scratch.reset(4);
                input.peekFully(scratch.data, 0, 4, false);
                return scratch.readUnsignedInt() == 1635150182L;
            }
            default: {
                // 'RIFF' header followed by the 'WEBP' form type
                ParsableByteArray scratch = this.buffer;
                scratch.reset(4);
                PeekableInput input = (PeekableInput) inputSource;
                // Here the first word is at offset 0, and the second, after advancing four bytes,
                // is at offset 8.
                input.peekFully(scratch.data, 0, 4, false);
                if (scratch.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                input.advancePeekPosition(4, false);
                scratch.reset(4);
                input.peekFully(scratch.data, 0, 4, false);
                return scratch.readUnsignedInt() == 1464156752L;
            }
        }
    }

    @Override
    public final void seek(long j, long j2) {
        // seek, read and init forward their arguments unchanged to the delegate built in the
        // constructor.
        switch (this.format) {
            case 0:
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput inputSource, PositionHolder timestampHolder) {
        switch (this.format) {
            case 0:
                return this.delegate.read(inputSource, timestampHolder);
            default:
                return this.delegate.read(inputSource, timestampHolder);
        }
    }

    @Override
    public final void init(ExtractorOutput outputSink) {
        switch (this.format) {
            case 0:
                this.delegate.init(outputSink);
                return;
            default:
                this.delegate.init(outputSink);
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.format) {
            case 0:
                return;
            default:
                return;
        }
    }
}
