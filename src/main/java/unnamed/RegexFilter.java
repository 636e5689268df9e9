package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A filter over regex matches (merged lambda; kind picks the rule). Kind 25 (FourKScraper's
 * episode filter): keeps an episode block whose title (group 1) contains the SxxEyy pattern.
 */
public final class RegexFilter implements Function1 {
    public final Regex regex;
    public final byte kind;

    public RegexFilter(Regex regex, byte kind) {
        this.regex = regex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        MatchResult match = (MatchResult) it;
        return regex.containsMatchIn((String) match.getGroupValues().get(1));
    }
}
