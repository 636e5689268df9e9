/*
 * Maps a platform key event's action to an int type code through one stateless switch.
 */
package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent.type on Android: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static int getAction(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            // Any other action, such as ACTION_MULTIPLE, yields 0 here.
            default:
                return 0;
        }
    }
}
