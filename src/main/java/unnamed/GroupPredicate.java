package unnamed;

/**
 * A yes/no switch asked about a composition group.
 */
public interface GroupPredicate {
    boolean isEnabled();
}
