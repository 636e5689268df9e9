package unnamed;

/**
 * tv-material's TabColors: a tab's content colour (packed) by state. An enabled tab takes the
 * focused colours while it has focus, the selected colour when selected, the plain content colour
 * while focus is elsewhere in its row, and the inactive colour when the row has no focus; a disabled
 * tab takes the disabled colours likewise.
 */
public final class TabColors {
    public final long contentColor;
    public final long inactiveContentColor;
    public final long selectedContentColor;
    public final long focusedContentColor;
    public final long focusedSelectedContentColor;
    public final long disabledContentColor;
    public final long disabledInactiveContentColor;
    public final long disabledSelectedContentColor;

    public TabColors(long contentColor, long inactiveContentColor, long selectedContentColor, long focusedContentColor,
                     long focusedSelectedContentColor, long disabledContentColor, long disabledInactiveContentColor,
                     long disabledSelectedContentColor) {
        this.contentColor = contentColor;
        this.inactiveContentColor = inactiveContentColor;
        this.selectedContentColor = selectedContentColor;
        this.focusedContentColor = focusedContentColor;
        this.focusedSelectedContentColor = focusedSelectedContentColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledInactiveContentColor = disabledInactiveContentColor;
        this.disabledSelectedContentColor = disabledSelectedContentColor;
    }

    public final long contentColor(boolean rowHasFocus, boolean selected, boolean focused, boolean enabled) {
        if (enabled) {
            if (focused) {
                return selected ? focusedSelectedContentColor : focusedContentColor;
            }
            if (selected) {
                return selectedContentColor;
            }
            return rowHasFocus ? contentColor : inactiveContentColor;
        }
        if (selected) {
            return disabledSelectedContentColor;
        }
        return rowHasFocus ? disabledContentColor : disabledInactiveContentColor;
    }
}
