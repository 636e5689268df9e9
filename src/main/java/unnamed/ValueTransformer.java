package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * VideoSourceScraper's sequence steps (merged lambdas; kind picks the step): 15 = a source
 * declaration's variable name (group 1), 16 = keeps names that are not blank, 17 = a data-embed
 * attribute's URL (group 2), null when blank.
 */
public final class ValueTransformer implements Function1 {
    public final byte kind;

    public ValueTransformer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 15:
                return ((MatchResult) it).getGroupValues().get(1);
            case 16:
                return !kotlin.text.StringsKt.isBlank((String) it);
            default: {
                String url = (String) ((MatchResult) it).getGroupValues().get(2);
                return kotlin.text.StringsKt.isBlank(url) ? null : kotlin.text.StringsKt.trim((CharSequence) url).toString();
            }
        }
    }
}
