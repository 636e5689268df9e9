package unnamed;

import android.media.AudioAttributes;

/**
 * media3's AudioAttributes.Api32: the API 32 builder settings of the default audio attributes.
 */
public final class Api32Helper {
    private Api32Helper() {
    }

    /** Spatialization is left to the platform (media3's default SPATIALIZATION_BEHAVIOR_AUTO). */
    public static void applyOne(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    /** The content is not already spatialized (the platform's default, set explicitly). */
    public static void applyTwo(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
