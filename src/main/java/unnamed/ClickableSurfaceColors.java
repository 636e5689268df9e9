/*
 * Holds the six packed colours a clickable surface uses: container and content colour at rest,
 * focused and pressed. ClickableSurface asks for the two colours that fit its current focused and
 * pressed flags each time it composes. The container colour fills the surface's background in its
 * shape, and the content colour is handed down to the content as LocalContentColor. The pressed
 * colour applies even when focused is false, so a press never falls back to the rest colour. Two
 * instances are equal only when all six values match.
 */
package unnamed;

/**
 * The colours of a clickable TV surface (tv-material's ClickableSurfaceColors), packed colours:
 * container and content at rest, when focused and when pressed.
 */
public final class ClickableSurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;

    public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
    }

    /** The container colour for the state (pressed wins over focused). */
    public final long containerColor(boolean focused, boolean pressed) {
        return pressed ? this.pressedContainerColor : focused ? this.focusedContainerColor : this.containerColor;
    }

    /**
     * Same order as containerColor: with focused true and pressed true this returns
     * pressedContentColor, and with both false it returns contentColor.
     */
    public final long contentColor(boolean focused, boolean pressed) {
        return pressed ? this.pressedContentColor : focused ? this.focusedContentColor : this.contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClickableSurfaceColors)) {
            return false;
        }
        ClickableSurfaceColors that = (ClickableSurfaceColors) other;
        // A null argument fails the instanceof test above, so it gives false. Colours are compared
        // as exact packed longs.
        return this.containerColor == that.containerColor && this.contentColor == that.contentColor
                && this.focusedContainerColor == that.focusedContainerColor && this.focusedContentColor == that.focusedContentColor
                && this.pressedContainerColor == that.pressedContainerColor && this.pressedContentColor == that.pressedContentColor;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields equals compares, so equal instances share a hash code.
        return java.util.Objects.hash(this.containerColor, this.contentColor, this.focusedContainerColor, this.focusedContentColor, this.pressedContainerColor, this.pressedContentColor);
    }
}
