package unnamed;

/** Maps an element to the key it is grouped and compared by. */
public interface KeyMapper {
    Object keyOf(Object element);
}
