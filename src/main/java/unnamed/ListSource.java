package unnamed;

import java.util.Iterator;

import kotlin.collections.Grouping;
import kotlin.text.StringsKt;

/**
 * A Kotlin Grouping over strings (groupingBy): kind 0 groups each string by itself (the Stats
 * tab's genres), kind 1 by the part before the first ':' (episode progress keys "id:season:episode"
 * grouped by title id).
 */
public final class ListSource implements Grouping {
    public final Iterable source;
    public final byte kind;

    public ListSource(Iterable source) {
        this(source, (byte) 0);
    }

    public ListSource(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator sourceIterator() {
        return this.source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        if (this.kind == 1) {
            String key = (String) element;
            return StringsKt.substringBefore(key, ":", key);
        }
        return element;
    }
}
