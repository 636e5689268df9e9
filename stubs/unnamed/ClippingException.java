package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's ClippingMediaSource.IllegalClippingException (androidx.media3 can't be
 * had): why a timeline can't be clipped: 0 more than one window, 1 a start past 0 in an
 * unseekable window, 2 an end before the start.
 */
public final class ClippingException extends IOException {
    public final int reason;

    public ClippingException(int reason) {
        super("Illegal clipping: " + reasonName(reason));
        this.reason = reason;
    }

    public ClippingException(int reason, long startUs, long endUs) {
        super("Illegal clipping: " + reasonName(reason) + " start: " + startUs + ", end: " + endUs);
        this.reason = reason;
    }

    private static String reasonName(int reason) {
        switch (reason) {
            case 0:
                return "invalid period count";
            case 1:
                return "not seekable to start";
            case 2:
                return "start exceeds end";
            default:
                return "unknown";
        }
    }
}
