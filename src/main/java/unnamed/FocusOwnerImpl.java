package unnamed;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The focus owner of a host view. Focus targets register while attached, in composition order.
 * Key events go to the focused target first; a key-down it leaves alone moves focus by D-pad
 * arrows (left, right, up, down) or Tab (next, previous).
 */
public class FocusOwnerImpl extends FocusOwner {
    public final View hostView;
    public final ArrayList<FocusTarget> targets = new ArrayList<>();
    public FocusTarget focused;

    public FocusOwnerImpl(View hostView) {
        this.hostView = hostView;
    }

    public final void register(FocusTarget target) {
        if (!this.targets.contains(target)) {
            this.targets.add(target);
        }
    }

    /** Forgets a detached target; if it had focus, nothing has focus afterwards. */
    public final void unregister(FocusTarget target) {
        this.targets.remove(target);
        if (this.focused == target) {
            this.focused = null;
            target.onFocusChanged(false);
        }
    }

    public final FocusTarget getFocusedTarget() {
        return this.focused;
    }

    @Override
    public final boolean hasFocus() {
        return this.focused != null;
    }

    @Override
    public boolean requestFocus(FocusTarget target) {
        if (!target.canFocus()) {
            return false;
        }
        register(target);
        FocusTarget previous = this.focused;
        if (previous == target) {
            return true;
        }
        if (previous != null) {
            FocusTargetNode.exitGroups(previous, target);
        }
        this.focused = target;
        if (previous != null) {
            previous.onFocusChanged(false);
        }
        target.onFocusChanged(true);
        if (target instanceof FocusTargetNode) {
            ScrollNode.bringIntoView(((FocusTargetNode) target).layoutNode);
        }
        View host = this.hostView;
        if (host != null && !host.hasFocus()) {
            host.requestFocus();
        }
        return true;
    }

    @Override
    public void clearFocus() {
        FocusTarget previous = this.focused;
        if (previous != null) {
            this.focused = null;
            previous.onFocusChanged(false);
        }
    }

    /**
     * Moves focus in the direction. Next and previous go by registration order and, with
     * wrapAround, continue from the other end. With nothing focused, a move picks the target
     * nearest the corner the direction starts from (top-left for right, down and next).
     */
    @Override
    public boolean moveFocus(int direction, boolean wrapAround) {
        FocusTarget current = this.focused;
        FocusTarget next;
        if (FocusDirections.isTwoDimensional(direction)) {
            RectF from = current != null ? current.focusBounds() : null;
            if (from == null) {
                from = FocusSearch.initialRect(this.targets, direction);
            }
            next = FocusSearch.findBest(this.targets, current, from, direction);
        } else if (direction == FocusDirections.NEXT || direction == FocusDirections.PREVIOUS) {
            next = oneDimensional(current, direction == FocusDirections.NEXT, wrapAround);
        } else if (direction == FocusDirections.EXIT) {
            clearFocus();
            return current != null;
        } else {
            return false;
        }
        if (next == null) {
            return false;
        }
        return requestFocus(FocusTargetNode.enterGroups(current, next));
    }

    private FocusTarget oneDimensional(FocusTarget current, boolean forward, boolean wrapAround) {
        int size = this.targets.size();
        if (size == 0) {
            return null;
        }
        int start = current == null ? (forward ? -1 : size) : this.targets.indexOf(current);
        int step = forward ? 1 : -1;
        for (int i = 1; i <= size; i++) {
            int index = start + step * i;
            if (index < 0 || index >= size) {
                if (!wrapAround) {
                    return null;
                }
                index = ((index % size) + size) % size;
            }
            FocusTarget candidate = this.targets.get(index);
            if (candidate != current && candidate.canFocus()) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Gives the key event to the focused target; a key-down nobody consumed that names a focus
     * direction moves focus (Tab wraps around).
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        FocusTarget current = this.focused;
        if (current != null && current.dispatchKeyEvent(new KeyEventWrapper(event))) {
            return true;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction = FocusDirections.ofKey(event);
        if (direction == 0) {
            return false;
        }
        return moveFocus(direction, direction == FocusDirections.NEXT || direction == FocusDirections.PREVIOUS);
    }
}
