package unnamed;

/**
 * A focus-properties node: it sets the focus properties (ScrollRegistry) of the focus targets
 * under it.
 */
public interface DrawTarget {
    void attach(ScrollRegistry registry);
}
