package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * onKeyEvent handler of an episode card (kind 0): a long press of a confirm key (D-pad centre,
 * Enter, numpad Enter: {@link #keys}) runs the card's long-press action once; the press state
 * remembers that it ran, so the key's release is consumed instead of also clicking. Other keys and
 * short presses pass through (false) to the card's click.
 */
public final class ConfirmKeyHandler implements q31 {
    public final Set keys;
    public final Function0 onLongPress;
    public final MutableState pressed;
    public final byte kind;

    public ConfirmKeyHandler(Set keys, Function0 onLongPress, MutableState pressed, byte kind) {
        this.keys = keys;
        this.onLongPress = onLongPress;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((KeyEventWrapper) event).nativeEvent;
        if (!this.keys.contains(key.getKeyCode())) {
            return false;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            if (key.getRepeatCount() > 0 && !(Boolean) this.pressed.getValue()) {
                this.pressed.setValue(true);
                this.onLongPress.invoke();
            }
            return (Boolean) this.pressed.getValue();
        }
        if (key.getAction() == KeyEvent.ACTION_UP && (Boolean) this.pressed.getValue()) {
            this.pressed.setValue(false);
            return true;
        }
        return false;
    }
}
