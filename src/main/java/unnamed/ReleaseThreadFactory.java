/*
 * Gives each created thread a fixed name that marks it as the audio track release thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ReleaseThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable task) {
        return new Thread(task, "ExoPlayer:AudioTrackReleaseThread");
    }
}
