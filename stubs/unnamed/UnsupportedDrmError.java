package unnamed;

/**
 * Stand-in for media3's UnsupportedDrmException (androidx.media3 can't be had): the requested DRM
 * scheme is not supported (the app supports none).
 */
public final class UnsupportedDrmError extends Exception {
    public UnsupportedDrmError() {
        super("DRM scheme not supported");
    }
}
