package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Background lookups for PlatformCompat. Kind 1 fetches the AudioManager into
 * PlatformCompat.audioManager, then opens the waiter the asking thread blocks on.
 */
public final class AudioManagerTask implements Runnable {
    public final Context context;
    public final Waiter waiter;
    public final byte kind;

    public AudioManagerTask(Context context, Waiter waiter, byte kind) {
        this.context = context;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlatformCompat.audioManager = (AudioManager) this.context.getSystemService("audio");
        this.waiter.open();
    }
}
