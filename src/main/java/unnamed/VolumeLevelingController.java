/*
 * Reports volume-leveling status as text in a Compose MutableState each time the media changes,
 * but only when enabled. The text is chosen by checks in a fixed order: API level below 28, then
 * no DynamicsProcessing instance, then the media's Dolby check. Only when all of these pass does
 * it report "Volume leveling on".
 */
package unnamed;

import android.media.audiofx.DynamicsProcessing;
import android.os.Build;

import androidx.compose.runtime.MutableState;

public final class VolumeLevelingController implements VolumeLeveler {
    public final boolean enabled;
    public final DynamicsProcessing dynamics;
    public final MutableState statusState;

    public VolumeLevelingController(boolean enabled, DynamicsProcessing dynamics, MutableState statusState) {
        this.enabled = enabled;
        this.dynamics = dynamics;
        this.statusState = statusState;
    }

    @Override // unnamed.VolumeLeveler
    public void onMediaChanged(PlayerEvent events, MediaItem2 player) {
        // When disabled, the state is left holding whatever it had before.
        if (!this.enabled) {
            return;
        }

        String status;
        // The Dolby check runs before the API check, so it is evaluated even when its result ends
        // up unused.
        boolean isSupportsDolby = DolbyUtils.supportsDolby(player.media);
        // DynamicsProcessing exists only from API 28, so this check comes before the null check on
        // dynamics.
        if (Build.VERSION.SDK_INT < 28) {
            status = "Volume leveling isn't supported on this device";
        } else if (this.dynamics == null) {
            status = "Volume leveling isn't available on this device";
        } else if (!isSupportsDolby) {
            // Chosen when DolbyUtils.supportsDolby returns false for the current media.
            status = "Volume leveling can't apply to this title's Dolby audio";
        } else {
            status = "Volume leveling on";
        }

        // Example: API 29 with dynamics present and supportsDolby true stores "Volume leveling
        // on".
        this.statusState.setValue(status);
    }
}
