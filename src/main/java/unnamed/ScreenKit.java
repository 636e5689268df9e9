package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Screen pieces under LambdaContent's facade name (shared: append one member per insert). */
public final class ScreenKit {
    private ScreenKit() {
    }

    /** Modifier.clickable(indication = null) { onClick() }: the tree's clickable draws no ripple. */
    public static Transform clickableNoRipple(Transform modifier, Function0 onClick, Composer composer) {
        return CardButtons.clickableRegion(modifier, true, onClick, 0);
    }

    /**
     * The screens' primary (filled) text button: CardButtons.button with primary set. Defaults: bit 2
     * modifier (Modifier), bit 4 the leading icon (none; the one caller leaves it out).
     */
    public static void primaryButton(String label, Transform modifier, Object icon, Function0 onClick, Composer composer, int changed, int defaults) {
        CardButtons.button(0, ((defaults & 2) != 0 ? 2 : 0) | 8, onClick, composer, modifier, label, true, false);
    }
}
