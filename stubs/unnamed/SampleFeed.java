package unnamed;

/**
 * Stand-in for media3's SampleStream (androidx.media3 can't be had): a renderer's source of
 * samples. readData fills the holder's format (-5 format read) or the buffer (-4 buffer read),
 * or has nothing (-3); read flags 1 require a format, 4 peek. Errors are thrown unchecked here.
 */
public interface SampleFeed {
    void maybeThrowError();

    boolean isReady();

    int getReadIndex();

    int skipData(long positionUs);

    int readData(ProviderConfig formatHolder, SampleBuffer buffer, int readFlags);
}
