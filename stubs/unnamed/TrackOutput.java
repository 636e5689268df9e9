package unnamed;

/**
 * Stand-in for media3's TrackOutput (androidx.media3 can't be had): where an extractor or loader
 * writes one track's samples: its format, the sample bytes (sampleData, or read from an input), then the sample's time, flags
 * (1 key frame), size, offset back from the end of the written data and crypto data.
 */
public interface TrackOutput {
    /** The track's format, given before its samples. */
    void format(FormatInfo format);

    /** Writes up to length bytes read from input as sample data; -1 at the end of input (when allowed). */
    int sampleDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput);

    /** Takes length bytes of sample data from data (its position moves past them). */
    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
