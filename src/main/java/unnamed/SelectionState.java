package unnamed;

/** The text field's selection state that ScreenLambda's default kind asks whether selection is active. */
public interface SelectionState {
    boolean isActive();
}
