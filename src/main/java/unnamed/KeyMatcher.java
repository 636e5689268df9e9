/*
 * Names the D-pad, Enter and Home key constants a key handler compares against, each built with
 * KeyModifiers.key, and hands equality to KeyModifiers.matches, so both classes share one packing.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Compose's Key values (a key code in the upper 32 bits, KeyModifiers.key) and Key equality, under
 * the names KeyEventHandler2 uses.
 */
public final class KeyMatcher {
    /**
     * E.g. KEYCODE_DPAD_UP is 19, so DirectionUp is 19L << 32.
     */
    public static final long DirectionUp = KeyModifiers.key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DirectionDown = KeyModifiers.key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DirectionLeft = KeyModifiers.key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DirectionRight = KeyModifiers.key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DirectionCenter = KeyModifiers.key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long Enter = KeyModifiers.key(KeyEvent.KEYCODE_ENTER);
    public static final long Home = KeyModifiers.key(KeyEvent.KEYCODE_HOME);
    public static final long MoveHome = KeyModifiers.key(KeyEvent.KEYCODE_MOVE_HOME);

    private KeyMatcher() {
    }

    /**
     * Plain equality of packed values: a key matches only a constant built from the same key code.
     */
    public static boolean matches(long key, long other) {
        return KeyModifiers.matches(key, other);
    }
}
