package unnamed;

/**
 * Stand-in for media3's Extractor (androidx.media3 can't be had): sniff whether the input is its
 * format, init with the output, read (0 continue, -1 end of input, 1 seek to the holder's
 * position), seek to a byte position and time, release.
 */
public interface ContainerExtractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition);

    void seek(long position, long timeUs);

    void release();
}
