package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's DataReader (androidx.media3 can't be had): reads up to length bytes into
 * buffer at offset; returns the number read, or -1 at the end of the input.
 */
public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
