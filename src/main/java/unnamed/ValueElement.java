package unnamed;

/**
 * Marker interface of TaggedValue.
 */
public interface ValueElement {
}
