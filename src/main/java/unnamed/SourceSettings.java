package unnamed;

import androidx.compose.runtime.MutableState;

/** KeyEventHandler2's name of the remote-config holder: the maintenance message (FeatureFlags2). */
public final class SourceSettings {
    public static final MutableState maintenanceState = FeatureFlags2.maintenanceState;

    private SourceSettings() {
    }
}
