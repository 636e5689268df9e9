package unnamed;

import android.media.AudioAttributes;

/**
 * media3's AudioAttributes.Api29: the API 29 builder settings of the default audio attributes.
 */
public final class Api29Helper {
    private Api29Helper() {
    }

    /** Lets other apps capture the playback (media3's default ALLOW_CAPTURE_BY_ALL). */
    public static void applyOne(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /** Keeps haptic channels muted (the platform's default, set explicitly). */
    public static void applyTwo(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }
}
