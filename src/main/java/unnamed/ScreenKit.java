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

    /** Puts the new player screen state into the owner's state holder (the screen recomposes from it). */
    public static void updateState(StateStore store, androidx.compose.runtime.MutableState target, PlayerScreenState state) {
        target.setValue(state);
    }

    /**
     * The settings' profile section (LambdaContent kind 6): avatar, name, the account lines and
     * "Switch Profile", as LambdaContent kind 4 lays them out.
     */
    public static void profileSection(ProfileOptions options, ProfileEntry profile, ProfileCallback onSwitchProfile, Composer composer, int changed) {
        new LambdaContent(profile, options, onSwitchProfile, (byte) 4).invoke(null, UiComposer.wrap(composer), changed);
    }
}
