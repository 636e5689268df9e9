package unnamed;

import android.graphics.RectF;

/**
 * What the focus owner needs from a focusable element: where it is, whether it takes focus now,
 * being told when it gains or loses focus, and a chance to handle key events while focused (its
 * own and its ancestors' key handlers, preview first).
 */
public interface FocusTarget {
    /** Bounds in the host view, or null while not placed. */
    RectF focusBounds();

    boolean canFocus();

    void onFocusChanged(boolean focused);

    /** Runs the key handlers from this target up; true when one consumed the event. */
    boolean dispatchKeyEvent(KeyEventWrapper event);
}
