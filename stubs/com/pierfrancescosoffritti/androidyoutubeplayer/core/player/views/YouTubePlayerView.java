package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the android-youtube-player library's YouTubePlayerView (not reachable here): a plain
 * FrameLayout that a lifecycle can observe and that can be released. It loads and plays nothing.
 */
public class YouTubePlayerView extends FrameLayout implements unnamed.LifecycleObserver {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    /** Frees the player: its views are removed. */
    public void release() {
        removeAllViews();
    }
}
