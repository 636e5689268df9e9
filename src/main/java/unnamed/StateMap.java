package unnamed;

import java.util.HashMap;

/**
 * The browse grid's focus requesters by item index, and the index focused last, so that focus
 * returns to that card when the screen comes back.
 */
public final class StateMap extends HashMap<Integer, Icon> {
    public int lastFocused = -1;

    /** The requester of card index, made on first use. */
    public Icon requesterFor(int index) {
        Icon icon = get(index);
        if (icon == null) {
            icon = new Icon();
            put(index, icon);
        }
        return icon;
    }

    /** Focuses the card focused last; false when there is none or it is not attached. */
    public boolean restoreFocus() {
        Icon icon = lastFocused >= 0 ? get(lastFocused) : null;
        return icon != null && icon.requestFocus();
    }
}
