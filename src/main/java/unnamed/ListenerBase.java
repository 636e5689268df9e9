package unnamed;

/**
 * Marker base interface of ChangeListener.
 */
public interface ListenerBase {
}
