package unnamed;

/**
 * A modifier node that gives its layout node data for the parent's measure policy (Compose's
 * ParentDataModifierNode): convert gets the data of the nodes after it in the chain and returns
 * the data to pass on (often itself, or the given data with a change).
 */
public interface Converter {
    Object convert(Object parentData);
}
