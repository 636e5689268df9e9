package unnamed;

/**
 * The target of PairAction: applies an index pair to a holder. Nothing in the first commit
 * implements it; PairAction's one call gives its shape. (Java files that use the Compose runtime's
 * Applier import it by its single name, which this class does not shadow.)
 */
public interface Applier {
    void apply(TypedHolder fragment, int first, int second);
}
