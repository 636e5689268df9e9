package unnamed;

/**
 * Marker interface of ServiceWrapper.
 */
public interface ServiceProvider {
}
