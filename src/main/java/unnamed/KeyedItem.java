package unnamed;

/**
 * A triple (Kotlin's Triple as these sites use it): (server, source index, height) candidates of
 * StreamSourceResolver, (label, chosen candidate, max height) quality choices, FourKScraper's
 * (path, kind, (slug, year)) search cards. ItemComparator mode 6 orders by the third value
 * (sortKey), largest first.
 */
public class KeyedItem {
    public final Object first;
    public final Object second;
    public final Object third;
    /** The value ItemComparator mode 6 sorts by: the third. */
    public final Object sortKey;

    public KeyedItem(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.sortKey = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedItem)) {
            return false;
        }
        KeyedItem o = (KeyedItem) other;
        return java.util.Objects.equals(first, o.first) && java.util.Objects.equals(second, o.second) && java.util.Objects.equals(third, o.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
