package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's OggSeeker (androidx.media3 can't be had): the seek map once known; a seek
 * starts with the target granule; readSeekPosition gives the next byte position to read from
 * (>= 0), or -(granule + 2) when the target page is reached, or -1 when there is nothing to do.
 */
public interface PageSeeker {
    SeekableSource getSeekMap();

    void startSeek(long targetGranule);

    long readSeekPosition(MediaInput input) throws IOException;
}
