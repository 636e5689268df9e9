package unnamed;

/**
 * A text field's state (Compose's LegacyTextFieldState) as the key handling reads it: `action` is
 * the field's software keyboard controller (null when there is none), which D-pad centre asks to
 * show the keyboard.
 */
public class ActionHolder {
    public ActionRef action;

    public ActionHolder(ActionRef keyboardController) {
        this.action = keyboardController;
    }
}
