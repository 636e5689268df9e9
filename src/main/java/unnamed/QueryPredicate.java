package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * Text predicates (R8-merged). Kind 3: a suggestion title matches the typed text, compared in
 * lower case (Locale.ROOT, as the needle is) — the title contains the trimmed query.
 */
public final class QueryPredicate implements Function1 {
    public final String needle;
    public final byte kind;

    public QueryPredicate(String needle, byte kind) {
        this.needle = needle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String title = (String) obj;
        return Boolean.valueOf(title != null && title.toLowerCase(Locale.ROOT).contains(this.needle));
    }
}
