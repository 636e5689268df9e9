package unnamed;

/**
 * A timestamp seeker of a binary-search seek (media3's BinarySearchSeeker.TimestampSeeker): finds,
 * in the input from its position on, where targetTimestamp lies; writeHeader is its
 * onSeekFinished (drops the buffered bytes).
 */
public interface Seeker {
    SeekResult searchForTimestamp(ExtractorInput input, long targetTimestamp);

    void writeHeader();
}
