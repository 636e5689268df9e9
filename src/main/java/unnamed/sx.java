package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Kotlin's Charsets under its shrunk name: a = UTF_8. Shared: append with one small insert.
 */
public final class sx {
    public static final Charset a = StandardCharsets.UTF_8;

    private sx() {
    }
}
