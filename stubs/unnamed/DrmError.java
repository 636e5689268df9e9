package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's DrmSession.DrmSessionException (androidx.media3 can't be had): why a DRM
 * session failed, with its playback error code (6001 scheme unsupported).
 */
public final class DrmError extends IOException {
    public final int errorCode;

    public DrmError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
