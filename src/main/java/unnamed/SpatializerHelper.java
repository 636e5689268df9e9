/*
 * Wraps the platform Spatializer to answer whether audio of a given format can be spatialized and
 * which channel masks it supports. The constructor either leaves every member null, when no
 * AudioManager exists or experimental offloaded immersive audio is requested, or it obtains the
 * spatializer, records whether immersive audio is offered and registers a state listener through a
 * handler on the constructing thread. Both queries share one gate: spatializer present, immersive
 * level nonzero, available and enabled. release unregisters the listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Objects;

public final class SpatializerHelper {
    public final Handler handler;
    public final boolean immersiveAudioAvailable;
    public final SpatializerStateCallback stateListener;

    public final Spatializer spatializer;

    public SpatializerHelper(
            Context context,
            Runnable onSpatializerStateChange,
            Boolean experimentalOffloadedImmersiveAudio) {
        AudioManager audioManager = context == null ? null : PlatformCompat.getAudioManager(context);
        // A true experimental flag disables the helper in the same way as a missing AudioManager.
        if (audioManager == null || (experimentalOffloadedImmersiveAudio != null && experimentalOffloadedImmersiveAudio)) {
            this.spatializer = null;
            this.immersiveAudioAvailable = false;
            this.handler = null;
            this.stateListener = null;
        } else {
            spatializer = audioManager.getSpatializer();
            // Level 0 is the platform's "none" immersive level.
            immersiveAudioAvailable = spatializer.getImmersiveAudioLevel() != 0;
            // The calling thread must have a Looper; otherwise requireNonNull throws.
            handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            stateListener = new SpatializerStateCallback(onSpatializerStateChange);
            spatializer.addOnSpatializerStateChangedListener(
                    new HandlerExecutor(handler, (byte) 1), stateListener);
        }
    }

    /**
     * Returns whether the given format can be spatialized on this device.
     */
    public final boolean canSpatialize(AudioAttrs audioAttributes, FormatInfo format) {
        if (spatializer == null
                || !immersiveAudioAvailable
                || !isSpatializerAvailable()
                || !isSpatializerEnabled()) {
            return false;
        }
        String mimeType = format.sampleMimeType;
        int channelCount = format.channelCount;
        // Some formats report channel counts that are remapped before the layout lookup: E-AC-3
        // JOC at 16 becomes 12, IAMF with an unknown count (-1) becomes 6, and AC-4 at 18 or 21
        // becomes 24.
        if (Objects.equals(mimeType, "audio/eac3-joc") && channelCount == 16) {
            channelCount = 12;
        } else if (Objects.equals(mimeType, "audio/iamf") && channelCount == -1) {
            channelCount = 6;
        } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            channelCount = 24;
        }
        int channelMask = format.channelMask;
        // The format's own mask is kept only when it is known and the count was not remapped; for
        // example, AC-4 at 18 channels gets a mask computed for 24.
        if (channelMask == -1 || channelCount != format.channelCount) {
            channelMask = DolbyUtils.channelMaskOf(channelCount);
        }
        // A count with no matching layout yields CHANNEL_INVALID, and the format is reported as
        // not spatializable.
        if (channelMask == AudioFormat.CHANNEL_INVALID) {
            return false;
        }
        // The query always uses 16-bit PCM, carrying only the channel layout and, when known, the
        // sample rate.
        AudioFormat.Builder businessAudioFormatBuilder = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(channelMask);
        if (format.sampleRate != -1) {
            businessAudioFormatBuilder.setSampleRate(format.sampleRate);
        }

        return Objects.requireNonNull(spatializer)
                .canBeSpatialized(audioAttributes.getAttributes(), businessAudioFormatBuilder.build());
    }

    /**
     * Returns immutable list of integer channel masks that the spatializer supports.
     *
     * <p>Before API 36, only the 5.1 layout is reported.
     */
    public final List getSupportedChannelMasks() {
        boolean shouldShowSpatializationControls =
                spatializer != null
                        && immersiveAudioAvailable
                        && isSpatializerAvailable()
                        && isSpatializerEnabled();
        if (!shouldShowSpatializationControls) {
            UnmodifiableListIterator emptyCursor = PreferenceList.EMPTY_CURSOR;
            return PreferenceList.EMPTY;
        }
        if (Build.VERSION.SDK_INT >= 36) {
            return SpatializerCompat.getSpatializedChannelMasks(Objects.requireNonNull(spatializer));
        } else {
            return PreferenceList.fixedList(AudioFormat.CHANNEL_OUT_5POINT1);
        }
    }

    public final boolean isSpatializerEnabled() {
        return spatializer != null && spatializer.isEnabled();
    }

    public final boolean isSpatializerAvailable() {
        return spatializer != null && spatializer.isAvailable();
    }

    /**
     * Unregisters the spatializer callback from listening to spatializer availability changes.
     */
    public final void release() {
        // All three members are non-null together only after the enabled branch of the
        // constructor, so release does nothing for a disabled helper.
        if (spatializer != null && stateListener != null && handler != null) {
            spatializer.removeOnSpatializerStateChangedListener(stateListener);
            // Drops any callbacks still queued on the handler.
            handler.removeCallbacksAndMessages(/* token= */ null);
        }
    }
}
