package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin Regex helpers under the name SourceLoadContinuation calls. */
public final class RegexSupport {
    private RegexSupport() {
    }

    /** Regex.find(input, from) for the matcher's pattern: the first match at or after from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern().pattern()).find(input, from);
    }
}
