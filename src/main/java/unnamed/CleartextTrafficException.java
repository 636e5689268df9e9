package unnamed;

import java.io.IOException;

/**
 * media3's HttpDataSource.CleartextNotPermittedException: plain HTTP refused by the network
 * security policy (code 2007).
 */
public final class CleartextTrafficException extends MediaNetworkException {
    public CleartextTrafficException(String message, IOException cause, int reason) {
        super(message, cause, reason);
    }
}
