/*
 * Relays audio-focus changes to a wrapped listener on the thread of the handler given at
 * construction. The constructor builds a new Handler on that handler's Looper. Each
 * onAudioFocusChange call wraps the focus value in a FocusChangeTask, which is handed to
 * DolbyUtils.postOrRun with that Handler.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class FocusChangeForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener delegate;
    public final Handler handler;

    public FocusChangeForwarder(AudioManager.OnAudioFocusChangeListener delegate, Handler callerHandler) {
        this.delegate = delegate;
        Looper looper = callerHandler.getLooper();
        // read only so that DolbyUtils is initialised
        String deviceInfo = DolbyUtils.DEVICE_INFO;
        this.handler = new Handler(looper, null);
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(final int focusChange) {
        FocusChangeTask task = new FocusChangeTask(this, focusChange, (byte) 1);
        DolbyUtils.postOrRun(this.handler, task);
    }
}
