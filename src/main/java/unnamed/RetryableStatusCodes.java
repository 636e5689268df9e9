/*
 * Holds a fixed set of seven integer status codes, built once when the class is loaded.
 */
package unnamed;

import java.util.Set;

public final class RetryableStatusCodes implements StatusPolicy {
    public static final Set RETRYABLE_CODES;
    
    static {
        RETRYABLE_CODES = SetUtilsKt.setOf(new Integer[] { 300, 301, 404, 405, 410, 414, 501 });
    }
}
