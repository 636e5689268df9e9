package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Key handler of the search screen (SearchComponentsKt.searchScreen, kind 1): the remote's search /
 * voice key bumps the library's voiceTrigger, on which the screen's voice request effect is keyed,
 * and is consumed; typed letters, digits, space and delete edit the query; other keys go on.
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
            // Typed keys (a keyboard's letters, digits, space and delete) edit the query as the
            // on-screen keys do; other keys go on.
            int typed = event.getUnicodeChar();
            boolean delete = keyCode == KeyEvent.KEYCODE_DEL;
            if (!delete && typed != ' ' && !Character.isLetterOrDigit(typed)) {
                return Boolean.FALSE;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                String query = this.library.query();
                this.library.setQuery(delete ? query.substring(0, Math.max(0, query.length() - 1))
                        : query + Character.toString(Character.toLowerCase(typed)));
            }
            return Boolean.TRUE;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            ChipState trigger = this.library.voiceTrigger;
            trigger.set(trigger.get() + 1);
        }
        return Boolean.TRUE;
    }
}
