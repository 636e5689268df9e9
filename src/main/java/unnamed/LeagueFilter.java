/*
 * A mutable holder for a FilterSource with closed and ready flags; it has no methods.
 */
package unnamed;

public final class LeagueFilter extends CollectionUtils {
    public FilterSource source;

    public boolean closed;

    public boolean ready;
}
