package unnamed;

/**
 * A placeable that can lay its content out in reverse; the placement scope pushes its
 * reverseLayout flag onto it before placing it.
 */
public interface ReversiblePlaceable {
    void setReverseLayout(boolean reverseLayout);
}
