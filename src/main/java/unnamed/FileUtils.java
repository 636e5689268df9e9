package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io file helpers called statically from Java. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Kotlin's File.readText(): the whole file as UTF-8 text. */
    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
