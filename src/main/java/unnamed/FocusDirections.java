/*
 * Numbers the eight focus directions 1 to 8 and keeps 0 for no direction, maps a key event to one,
 * and names one for FocusMove's toString. FocusOwnerImpl calls ofKey for key-downs the focused
 * target did not consume, and isTwoDimensional to choose between geometric search and ordered
 * next/previous moves.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Focus directions as ints, and the direction a key asks for.
 */
public final class FocusDirections {
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;
    /**
     * Left, right, up and down are the consecutive values 3 to 6, which is what isTwoDimensional's
     * range test relies on.
     */
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int UP = 5;
    public static final int DOWN = 6;
    public static final int ENTER = 7;
    public static final int EXIT = 8;

    private FocusDirections() {
    }

    /** The direction of a key (D-pad arrows, Tab with or without Shift), or 0 for none. */
    public static int ofKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return RIGHT;
            case KeyEvent.KEYCODE_TAB:
                // Tab gives Next and Shift+Tab gives Previous; the owner moves with wrap-around
                // for just these two.
                return event.isShiftPressed() ? PREVIOUS : NEXT;
            default:
                return 0;
        }
    }

    /**
     * True for 3 to 6 only: RIGHT (4) passes, while NEXT (1) and ENTER (7) fail.
     */
    public static boolean isTwoDimensional(int direction) {
        return direction >= LEFT && direction <= DOWN;
    }

    public static String name(int direction) {
        switch (direction) {
            case NEXT:
                return "Next";
            case PREVIOUS:
                return "Previous";
            case LEFT:
                return "Left";
            case RIGHT:
                return "Right";
            case UP:
                return "Up";
            case DOWN:
                return "Down";
            case ENTER:
                return "Enter";
            case EXIT:
                return "Exit";
            default:
                // Any int outside 1 to 8, including 0, lands here.
                return "Invalid FocusDirection";
        }
    }
}
