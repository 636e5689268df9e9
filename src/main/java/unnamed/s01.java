package unnamed;

/**
 * Compose's FocusState interface under its shrunk name (LambdaAction kind 14's onFocusChanged
 * callback): b() = hasFocus() (isFocused, hasFocus, isCaptured in declaration order). The tree's
 * FocusState enum is the one implementation.
 */
public interface s01 {
    boolean hasFocus();

    default boolean b() {
        return hasFocus();
    }
}
