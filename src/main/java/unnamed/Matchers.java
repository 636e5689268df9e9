package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;

/**
 * Kotlin's regex matching from a start index (kotlin.text.RegexKt.findNext): the match, or null.
 */
public final class Matchers {
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return IntrinsicsHelper.find(matcher, from, input);
    }

    private Matchers() {
    }
}
