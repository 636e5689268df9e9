package unnamed;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Kotlin's Regex(pattern) searches under the facade name the scrapers use. Shared: append freely.
 */
public final class TextHelpers {
    /** Regex(pattern).findAll(text). */
    public static Sequence findAll(String pattern, CharSequence text) {
        return new Regex(pattern).findAll(text, 0);
    }

    /** Regex(pattern).find(input, from) (text is the same input, as the inlined call passes it). */
    public static MatchResult find(int from, String pattern, CharSequence input, CharSequence text) {
        return new Regex(pattern).find(input, from);
    }

    private TextHelpers() {
    }
}
