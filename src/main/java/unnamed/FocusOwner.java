package unnamed;

/**
 * The focus state of one host view: which target has focus, and moving it.
 */
public abstract class FocusOwner implements FocusNavigator {
    public abstract boolean moveFocus(int direction, boolean wrapAround);

    public abstract boolean requestFocus(FocusTarget target);

    public abstract void clearFocus();

    public abstract boolean hasFocus();

    @Override
    public final boolean move(int direction, boolean wrapAround) {
        return moveFocus(direction, wrapAround);
    }
}
