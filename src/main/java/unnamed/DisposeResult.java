package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The onDispose results of LambdaAction's DisposableEffect bodies (R8-merged, chosen by kind).
 * Kind 1 (LambdaAction kind 9, the trailer player): the view leaves the lifecycle and is released
 * (as PlayerReleaseAction does). Kind 3 (LambdaAction kind 22, a saveable state holder's entry): the
 * entry is unregistered and, while it is still the one registered for the key, what it saves is kept
 * under the key (nothing kept when it saves nothing).
 */
public final class DisposeResult implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DisposeResult(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 1: {
                jv1 lifecycle = (jv1) this.first;
                YouTubePlayerView playerView = (YouTubePlayerView) this.second;
                lifecycle.removeObserver(playerView);
                playerView.release();
                return;
            }
            case 3: {
                l53 holder = (l53) this.first;
                Object key = this.second;
                q53 entry = (q53) this.third;
                if (holder.l.remove(key) == entry) {
                    java.util.Map saved = entry.performSave();
                    if (saved.isEmpty()) {
                        holder.k.remove(key);
                    } else {
                        holder.k.put(key, saved);
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DisposeResult kind " + this.kind);
        }
    }
}
