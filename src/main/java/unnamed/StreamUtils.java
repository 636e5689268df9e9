package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Kotlin's InputStream.readBytes() under the name the subtitle download calls it. */
public final class StreamUtils {
    /** Reads the stream to its end. */
    public static byte[] readBytes(InputStream stream) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    private StreamUtils() {
    }
}
