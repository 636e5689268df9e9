package unnamed;

import java.util.List;

/**
 * The linked watch services SettingsScreen's Account section lists (one row each):
 * one DeviceLinkAuth, the Trakt-like service HomeLibrary syncs ("trakt"),
 * linked by device code through the account server's /v1/trakt/... paths.
 */
public final class ProfileRegistry {
    public static final List devices = java.util.Collections.singletonList(
            new DeviceLinkAuth("trakt", "Trakt", "https://trakt.tv/activate", true, false, 5L));

    private ProfileRegistry() {
    }

    /**
     * The one watch-event sender (PlaybackHeartbeat's EventEmitter.send and PlaybackSeekTask's
     * PlaybackEvents.emit are this): every linked watch service gets the event (action "start",
     * "pause" or "stop", the title, its episode, the position in seconds and the kind) through the
     * account server, posted to the service's "scrobble" path as DeviceLinkAuth.updateWatchlist posts
     * to its "watchlist": skipped while the service is unlinked, without an account, a profile, a
     * tmdbId or a film/series type; fire-and-forget on the service's scope.
     */
    public static void logEvent(String action, MediaItem item, Episode episode, long positionSeconds, ReportType kind) {
        AccountRepository account = AccountRepository.instance;
        if (account == null || account.lastPlayingId == null || item.tmdbId == null || !("movie".equals(item.mediaType) || "tv".equals(item.mediaType))) {
            return;
        }
        for (Object entry : devices) {
            DeviceLinkAuth device = (DeviceLinkAuth) entry;
            if (device.getUnlinked()) {
                continue;
            }
            try {
                org.json.JSONObject body = new org.json.JSONObject().put("profile", account.lastPlayingId).put("action", action).put("type", item.mediaType)
                        .put("tmdbId", item.tmdbId).put("position", positionSeconds).put("kind", kind.name().toLowerCase(java.util.Locale.ROOT));
                if (episode != null) {
                    body.put("season", episode.season).put("episode", episode.number);
                }
                String path = device.getApiPath() + "/scrobble";
                kotlinx.coroutines.BuildersKt.launch(device.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> account.requestJson("POST", path, body, (kotlin.coroutines.Continuation) continuation));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** PlaybackSeekTask's name of logEvent (PlaybackEvents = this class, WatchEvents.kt). */
    public static void emit(String action, MediaItem item, Episode episode, long positionSeconds, ReportType kind) {
        logEvent(action, item, episode, positionSeconds, kind);
    }
}
