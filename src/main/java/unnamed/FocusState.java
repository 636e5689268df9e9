package unnamed;

/**
 * The focus state an onFocusChanged callback gets: Active (this target has focus), ActiveParent
 * (a target under it has focus), Captured (it has focus and keeps it), Inactive.
 */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** Whether the target itself has focus. */
    public final boolean isFocused() {
        return this == Active || this == Captured;
    }

    /** Whether the target or one under it has focus. */
    public final boolean hasFocus() {
        return this != Inactive;
    }

    public final boolean isCaptured() {
        return this == Captured;
    }
}
