package unnamed;

/**
 * Moves focus in a direction (FocusDirections); true when focus moved.
 */
public interface FocusNavigator {
    boolean move(int direction, boolean wrapAround);
}
