package unnamed;

/** WindowInfo: whether the window has focus. */
public interface WindowInfo extends WindowInfoSource {
    boolean isFocused();
}
