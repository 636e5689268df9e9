/*
 * Holds three scale factors for a clickable surface: at rest, focused and pressed. scale(focused,
 * pressed) picks one, with pressed taking precedence over focused. ClickableSurface springs its
 * layer's x and y scale toward that value. NONE keeps every state at 1, so the surface never
 * changes size.
 */
package unnamed;

/**
 * How much a clickable TV surface is scaled (tv-material's ClickableSurfaceScale): at rest, when
 * focused and when pressed. ClickableSurfaceDefaults.scale(focusedScale) is
 * {@code new ClickableSurfaceScale(1, focusedScale, focusedScale)}.
 */
public final class ClickableSurfaceScale {
    public static final ClickableSurfaceScale NONE = new ClickableSurfaceScale(1.0F, 1.0F, 1.0F);

    public final float scale;
    public final float focusedScale;
    public final float pressedScale;

    public ClickableSurfaceScale(float scale, float focusedScale, float pressedScale) {
        this.scale = scale;
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
    }

    public final float scale(boolean focused, boolean pressed) {
        // Example: new ClickableSurfaceScale(1, 1.1F, 1.1F) gives 1.1 when focused is true and
        // pressed is false, and 1 at rest.
        return pressed ? this.pressedScale : focused ? this.focusedScale : this.scale;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all three floats exactly with ==.
        return other instanceof ClickableSurfaceScale && ((ClickableSurfaceScale) other).scale == this.scale
                && ((ClickableSurfaceScale) other).focusedScale == this.focusedScale && ((ClickableSurfaceScale) other).pressedScale == this.pressedScale;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.scale, this.focusedScale, this.pressedScale);
    }
}
