package unnamed;

import android.media.AudioManager;

/**
 * An audio focus request (AudioFocusRequestCompat): the focus gain, the change listener, the
 * audio attributes and, on API 26 and later, the platform AudioFocusRequest built from them.
 */
public final class AudioFocusParams {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final AudioAttrs audioAttrs;
    public final Object request;

    public AudioFocusParams(int focusGain, AudioManager.OnAudioFocusChangeListener listener, AudioAttrs audioAttrs, Object request) {
        this.focusGain = focusGain;
        this.listener = listener;
        this.audioAttrs = audioAttrs;
        this.request = request;
    }
}
