package unnamed;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the name R8 left: DEFAULT is UTF-8 (Charsets.UTF_8). */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
