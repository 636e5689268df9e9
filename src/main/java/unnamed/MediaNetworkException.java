/*
 * Network error that carries an integer code, passed to BaseException, and a byte subtype;
 * fromIOException turns an IOException into a code. The constructors that take no subtype set it
 * to 1 and replace code 2000 with 2001.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class MediaNetworkException extends BaseException {
    public final byte subtype;

    public MediaNetworkException(int i) {
        super(i == 2000 ? 2001 : i);
        this.subtype = 1;
    }

    public MediaNetworkException(String str, int i) {
        super(str, i == 2000 ? 2001 : i);
        this.subtype = 1;
    }

    public MediaNetworkException(String str, IOException iOException, int i) {
        super(str, iOException, i == 2000 ? 2001 : i);
        this.subtype = 1;
    }

    public MediaNetworkException(int i, int i2, IOException iOException) {
        // Here code 2000 is kept only when the subtype is not 1: (2000, 2) keeps 2000, while
        // (2000, 1) becomes 2001.
        super(iOException, i == 2000 && i2 == 1 ? 2001 : i);
        this.subtype = (byte) i2;
    }

    /**
     * Checks run in order, and SocketTimeoutException must come first because it extends
     * InterruptedIOException. A timeout gives 2002; another InterruptedIOException gives 1004; a
     * normalized message matching "cleartext...not permitted" gives 2007 as a
     * CleartextTrafficException; anything else gives 2001. The int argument becomes the subtype.
     */
    public static MediaNetworkException fromIOException(int i, IOException iOException) {
        int i2;
        String message = iOException.getMessage();
        if (iOException instanceof SocketTimeoutException) {
            i2 = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            i2 = 1004;
        } else if (message == null || !AsyncHelper.normalize(message).matches("cleartext.*not permitted.*")) {
            i2 = 2001;
        } else {
            i2 = 2007;
        }
        if (i2 == 2007) {
            return new CleartextTrafficException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", iOException, 2007);
        }
        return new MediaNetworkException(i2, i, iOException);
    }
}
