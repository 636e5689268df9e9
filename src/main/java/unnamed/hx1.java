package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * R8 name of the remote-config holder's statics (FeatureFlags2), as the app shell (ContentLambda2
 * kind 1) reads them: {@code c(name, default)} = a feature flag, {@code d} = the maintenance message
 * (non-null replaces the whole screen), {@code g} = the "home" config section, {@code h} = the update
 * prompt id.
 */
public final class hx1 {
    public static final MutableState d = FeatureFlags2.maintenanceState;
    public static final MutableState g = FeatureFlags2.homeState;
    public static final MutableState h = FeatureFlags2.updatePromptState;

    private hx1() {
    }

    public static boolean c(String name, boolean def) {
        return FeatureFlags2.getFlag(name, def);
    }
}
