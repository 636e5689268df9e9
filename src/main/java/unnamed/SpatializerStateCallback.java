package unnamed;

import android.media.Spatializer;

/**
 * SpatializerHelper's state listener (media3 DefaultTrackSelector.SpatializerWrapperV32's
 * listener): when the spatializer becomes enabled or disabled, or available or unavailable, runs
 * the owner's state-change action (the track selector re-selects).
 */
public final class SpatializerStateCallback implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable onStateChange;

    public SpatializerStateCallback(Runnable onStateChange) {
        this.onStateChange = onStateChange;
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.onStateChange.run();
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.onStateChange.run();
    }
}
