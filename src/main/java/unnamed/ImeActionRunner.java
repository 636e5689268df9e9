package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a text field's IME action (Compose's KeyboardActionRunner): the field's own action for it
 * when one was given (it gets the ImeActions int), else the default: Done hides the keyboard.
 */
public final class ImeActionRunner {
    public final ActionRef keyboardController;
    public Function1 actions;

    public ImeActionRunner(ActionRef keyboardController, Function1 actions) {
        this.keyboardController = keyboardController;
        this.actions = actions;
    }

    public Object handle(int imeAction) {
        Function1 action = this.actions;
        if (action != null) {
            return action.invoke(Integer.valueOf(imeAction));
        }
        if (imeAction == 7 && this.keyboardController != null) {
            this.keyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
