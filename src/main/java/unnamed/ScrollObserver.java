package unnamed;

/**
 * A node that reads composition locals (a marker of the focus restorer node).
 */
public interface ScrollObserver {
}
