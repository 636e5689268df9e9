package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for media3's DefaultAudioSink.OnRoutingChangedListenerApi24 (androidx.media3 can't be
 * had): listens to an AudioTrack's routing changes (on the creating thread's looper) and tells the
 * audio capabilities receiver the device the track is routed to (routedDeviceSink =
 * AudioCapabilitiesReceiver.setRoutedDevice). routingListener is null once released.
 */
public final class AudioOutput {
    public final AudioTrack audioTrack;
    public final Consumer<AudioDeviceInfo> routedDeviceSink;
    public RoutingChangeListener routingListener;

    public AudioOutput(AudioTrack audioTrack, Consumer<AudioDeviceInfo> routedDeviceSink) {
        this.audioTrack = audioTrack;
        this.routedDeviceSink = routedDeviceSink;
        this.routingListener = new RoutingChangeListener(this);
        audioTrack.addOnRoutingChangedListener(this.routingListener, new Handler(Looper.myLooper()));
    }

    public final void release() {
        this.audioTrack.removeOnRoutingChangedListener(this.routingListener);
        this.routingListener = null;
    }
}
