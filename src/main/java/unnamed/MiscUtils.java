package unnamed;

/** ItemListContent's name of Modifier.onFocusChanged (ProfileConstants.onFocusChanged). */
public final class MiscUtils {
    public static Transform withCallback(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return ProfileConstants.onFocusChanged(modifier, onFocusChanged);
    }

    /** media3's Log.w under the player's tag (MetricsSessionRegistrar's "MediaMetricsService unavailable."). */
    public static void warn(String message) {
        android.util.Log.w("ExoPlayerImpl", message);
    }

    private MiscUtils() {
    }
}
