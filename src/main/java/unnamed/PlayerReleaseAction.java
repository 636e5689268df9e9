/*
 * Disposal callback for a YouTubePlayerView. When it runs, the view stops observing the lifecycle
 * registry and the player is released.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class PlayerReleaseAction implements DisposableEffectResult {
    public final byte variant;
    public final YouTubePlayerView playerView;
    public final EmojiLifecycleRegistry lifecycle;

    public PlayerReleaseAction(EmojiLifecycleRegistry emojiLifecycleRegistry, YouTubePlayerView youTubePlayerView, byte b) {
        this.variant = b;
        this.lifecycle = emojiLifecycleRegistry;
        this.playerView = youTubePlayerView;
    }

    @Override
    public final void dispose() {
        byte b = this.variant;
        YouTubePlayerView youTubePlayerView = this.playerView;
        EmojiLifecycleRegistry emojiLifecycleRegistry = this.lifecycle;
        // Both branches run the same two steps, so the variant byte does not change what disposal
        // does.
        switch (b) {
            case 0:
                // The observer is removed before release, so lifecycle events stop reaching the
                // view before it is released.
                emojiLifecycleRegistry.removeObserver(youTubePlayerView);
                youTubePlayerView.release();
                return;
            default:
                emojiLifecycleRegistry.removeObserver(youTubePlayerView);
                youTubePlayerView.release();
                return;
        }
    }
}
