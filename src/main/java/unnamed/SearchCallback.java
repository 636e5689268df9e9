package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Key handler of the search screen (SearchComponentsKt.searchScreen, kind 1): the remote's search /
 * voice key bumps the library's voiceTrigger, on which the screen's voice request effect is keyed,
 * and is consumed; other keys go on.
 */
public final class SearchCallback implements Function1 {
    public final HomeLibrary library;
    public final byte kind;

    public SearchCallback(HomeLibrary library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;
        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_SEARCH && keyCode != KeyEvent.KEYCODE_VOICE_ASSIST) {
            return Boolean.FALSE;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            ChipState trigger = this.library.voiceTrigger;
            trigger.set(trigger.get() + 1);
        }
        return Boolean.TRUE;
    }
}
