/*
 * A final AppUtils subclass that carries one mutable public long, timestamp.
 */
package unnamed;

public final class LongHolder extends AppUtils {
    public long timestamp;
}
