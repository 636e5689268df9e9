package unnamed;

import java.util.List;

/**
 * The title player route (the app shell's router, MediaDetailLambda mode 1, EpisodeState) =
 * ContentUtils.playerScreen, the same 18-argument playback composable the channel player calls:
 * item, episode, the season's episodes, autoNext, resume fraction, onError, onWatchTime (here the
 * library's watch timer, ActionDispatcher2 kind 8), onEnded, channel name, up next, overlay toggle,
 * live, joined, programme id, compact, retry count, onProgress, onBack.
 */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    public static void showEpisodeCard(MediaItem item, Episode episode, List episodes, boolean autoNext, Float resumeFraction, e41 onError, q31 onWatchTime,
                                       kotlin.jvm.functions.Function0 onEnded, String channelName, String upNext, kotlin.jvm.functions.Function1 onToggleOverlay,
                                       boolean live, boolean joined, int programId, boolean compact, int retryCount, f41 onProgress, o31 onBack,
                                       x41 composer, int changed, int changed1, int defaults) {
        Callback3 progress = onProgress == null ? null : (a, b, c) -> onProgress.invoke(a, b, c);
        ContentUtils.playerScreen(item, episode, episodes, autoNext, resumeFraction, onError, onWatchTime, onEnded, channelName, upNext, onToggleOverlay, live, joined,
                programId, compact, retryCount, progress, onBack, composer, changed, changed1, defaults);
    }
}
