package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's {@code ExoPlayer} interface and its {@code Builder} (Google's repository
 * can't be had here). {@code build()} gives the renderer's stand-in {@code unnamed.zu0}.
 */
public interface ExoPlayer extends Player {

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new unnamed.zu0(this.context);
        }
    }
}
