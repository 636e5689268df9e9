package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * What PlayerSessionFactory hands back once its listener is on the player (a DisposableEffect's
 * result): disposing it marks the session released (released[0], shared with the session's other
 * holders) and takes the listener off the player. The content is the session's own, kept with it.
 */
public final class SessionHandle implements DisposableEffectResult {
    public final boolean[] released;
    public final ExoPlayer player;
    public final Object content;
    public final Listener listener;

    public SessionHandle(boolean[] released, ExoPlayer player, Object content, Listener listener) {
        this.released = released;
        this.player = player;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        this.released[0] = true;
        ((zu0) this.player).listeners.remove(this.listener);
    }
}
