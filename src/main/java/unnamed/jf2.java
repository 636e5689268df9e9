package unnamed;

import java.util.Map;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

/** R8-merged static facade (shared: append): p(grouping) = Grouping.eachCount(), a map of key -> count in first-seen order. */
public final class jf2 {
    public static Map p(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }

    private jf2() {
    }
}
