package unnamed;

/** Kotlin's String.toDoubleOrNull() under the facade name the scrapers use. */
public final class DoubleParser {
    public static Double parseOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    private DoubleParser() {
    }

    /** SourceLoadContinuation's name for {@link #parseOrNull}. */
    public static Double toDouble(String text) {
        return parseOrNull(text);
    }
}
