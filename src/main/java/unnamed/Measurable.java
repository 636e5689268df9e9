package unnamed;

/**
 * kotlinx.coroutines' Incomplete job state, as R8 renamed it: isEnabled() is isActive, and
 * getLayoutInfo() the state's list of completion handlers (null when there is none).
 */
public interface Measurable {
    boolean isEnabled();

    NodeList getLayoutInfo();
}
