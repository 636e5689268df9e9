package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as Scope
import unnamed.FirstDown as KeyEventChecks
import unnamed.PositionEmitter as EventEmitter

object TrackSelector2 {

    // Follow the first track across updates, falling back to another enabled one; the id becomes -1 once none is enabled.
    suspend fun selectTrack(scope: Scope, state: PlaybackState2) {
        val attached = Flows.first(scope)
        state.selectedId = attached.id
        state.selectedValue = attached.value
        while (true) {
            val tracks = scope.tracks(Dispatchers3.Main).tracks
            val enabled = tracks.filter { it.enabled }
            // Prefer the track that is already selected so the choice stays put across updates;
            // otherwise take the first enabled one.
            val chosen = enabled.firstOrNull { MixedUtils.sameValue(it.id, state.selectedId) }
                ?: enabled.firstOrNull()
            if (chosen != null) {
                state.selectedId = chosen.id
                state.selectedValue = chosen.value
            }
            // The loop ends only when no track is enabled; selectedValue then keeps the last
            // chosen value.
            if (enabled.isEmpty()) {
                state.selectedId = -1
                break
            }
        }
    }

    // Consume the current track, report its value, then consume the next one if there is any.
    suspend fun reportTrack(scope: Scope, source: EventEmitter) {
        val track = KeyEventChecks.current(scope)
        @Suppress("DEPRECATION") track.close()
        source.emit(FloatVector(track.value))
        Flows.awaitNext(scope, Dispatchers3.Main)?.also { @Suppress("DEPRECATION") it.close() }
    }
}
