/*
 * Reports playback through EventEmitter: after 1.5 s it sends a start or pause event with the
 * player position, then sends a beat every 60 s while the shared state stays true. Nothing is sent
 * when disabled or live.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

class PlaybackHeartbeat(val enabled: Boolean, val isLive: Boolean, val media: MediaItem, val episode: Episode?, val state: z82<Boolean>, val player: ExoPlayer) {

    suspend operator fun invoke() {
        if (!enabled || isLive) return
        kotlinx.coroutines.delay(1500L)
        val ev = if (state.value) "start" else "pause"
        val pos = player.playbackPosition()
        EventEmitter.send(ev, media, episode, pos, EventKind.EVENT)
        // A pause stops here, so no beats follow it.
        if (!state.value) return
        kotlinx.coroutines.delay(60000L)
        // Sends a beat every minute while the state stays on
        while (state.value) {
            val beatPos = player.playbackPosition()
            EventEmitter.send("start", media, episode, beatPos, EventKind.BEAT)
            if (!state.value) return
            kotlinx.coroutines.delay(60000L)
        }
    }
}
