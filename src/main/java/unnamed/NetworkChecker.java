package unnamed;

/**
 * Tells the image loader whether the device is online.
 */
public interface NetworkChecker {
    boolean hasInternet();
}
