package unnamed;

/**
 * The owner of a screen's state (LambdaContent kinds 3 and default): the screen state lives in a
 * MutableState the owner hands out; {@link ScreenKit#updateState} / {@link DetailScreens#updateState}
 * put a new state into it.
 */
public interface StateStore {
}
