package unnamed;

/**
 * A layout-node owner (the host view) that has a focus owner.
 */
public interface FocusOwnerHost {
    FocusOwnerImpl getFocusOwner();
}
