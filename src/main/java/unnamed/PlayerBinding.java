package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The dispose side of a player-listener effect (DispatchingFunction kind 13, kind 5 here): takes
 * the listener off the player it was added to.
 */
public final class PlayerBinding implements DisposableEffectResult {
    public final ExoPlayer player;
    public final Listener listener;
    public final byte kind;

    public PlayerBinding(ExoPlayer player, Listener listener, byte kind) {
        this.player = player;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        this.player.removeListener(this.listener);
    }
}
