package unnamed;

import android.view.KeyEvent;

/**
 * Compose's Key values (a key is its Android key code in the high 32 bits, Key(nativeKeyCode)) and
 * their comparison, under an R8 name. previousKey/nextKey are the D-pad up/down keys that move a
 * channel in the reorder list; activationKey is D-pad down (from the tab row into the first home
 * row's first item); KEY_ESCAPE is the remote's Back key. Shared facade: append members with one
 * small insert.
 */
public final class KeyModifiers {
    public static final long KEY_NONE = key(KeyEvent.KEYCODE_UNKNOWN);
    public static final long KEY_UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long KEY_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long KEY_LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long KEY_RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long KEY_CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long KEY_ENTER = key(KeyEvent.KEYCODE_ENTER);
    public static final long KEY_ESCAPE = key(KeyEvent.KEYCODE_BACK);
    public static final long KEY_SPACE = key(KeyEvent.KEYCODE_SPACE);
    public static final long KEY_CHANNEL_UP = key(KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long KEY_CHANNEL_DOWN = key(KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long KEY_PLAY_PAUSE = key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
    public static final long KEY_FAST_FORWARD = key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
    public static final long KEY_REWIND = key(KeyEvent.KEYCODE_MEDIA_REWIND);
    public static final long KEY_NEXT = key(KeyEvent.KEYCODE_MEDIA_NEXT);
    public static final long KEY_PREVIOUS = key(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    public static final long previousKey = KEY_UP;
    public static final long nextKey = KEY_DOWN;
    public static final long activationKey = KEY_DOWN;

    private KeyModifiers() {
    }

    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality (the packed values are equal). */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
