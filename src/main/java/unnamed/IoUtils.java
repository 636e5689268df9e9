package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;

import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;

/** Static facade of Kotlin's kotlin.io helpers, under the names R8 left at some call sites. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Kotlin's Reader.readText(): the rest of the reader as one string. */
    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    /** Kotlin's use {} ending: closes, adding a close failure to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    /** Kotlin's File.readBytes(). */
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
