package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

/**
 * RoutingChangeListener's background task (kind 5): unless the owner was released meanwhile,
 * hands the device the track is now routed to (if any) to the owner's capabilities receiver.
 */
public final class DispatchRunnable implements Runnable {
    public final AudioOutput owner;
    public final AudioRouting router;
    public final byte kind;

    public DispatchRunnable(AudioOutput owner, AudioRouting router, byte kind) {
        this.owner = owner;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.owner.routingListener == null) {
            return;
        }
        AudioDeviceInfo routedDevice = this.router.getRoutedDevice();
        if (routedDevice != null) {
            this.owner.routedDeviceSink.accept(routedDevice);
        }
    }
}
