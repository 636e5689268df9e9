package unnamed;

/**
 * Stand-in for media3's SingleSampleExtractor (androidx.media3 can't be had): the whole input is
 * one key-frame sample of an image track (id 1024, type 4) of the given container MIME type; its
 * file signature (-1: none) is not sniffed here (the owner sniffs).
 */
public final class SingleImageExtractor {
    public final int fileSignature;
    public final int fileSignatureLength;
    public final String containerMimeType;
    public TrackOutput trackOutput;
    /** 0 before init, 1 reading, 2 ended. */
    public int state;
    public int size;

    public SingleImageExtractor(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.fileSignature = fileSignature;
        this.fileSignatureLength = fileSignatureLength;
        this.containerMimeType = containerMimeType;
    }

    public final void init(ExtractorOutput output) {
        this.trackOutput = output.track(1024, 4);
        this.trackOutput.format(new FormatInfo(null, null, null, this.containerMimeType, -1, -1, -1, -1, -1, 0));
        output.endTracks();
        output.seekMap(new TimeRangeSeekMap(-9223372036854775807L));
        this.state = 1;
    }

    public final void seek(long position, long timeUs) {
        if (position == 0L || this.state == 1) {
            this.state = 1;
            this.size = 0;
        }
    }

    public final int read(ExtractorInput input, PositionHolder seekPosition) {
        switch (this.state) {
            case 1:
                int result = this.trackOutput.sampleDataFromInput(input, 1024, true);
                if (result == -1) {
                    this.state = 2;
                    this.trackOutput.sampleMetadata(0L, 1, this.size, 0, null);
                    this.size = 0;
                } else {
                    this.size += result;
                }
                return 0;
            case 2:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }
}
