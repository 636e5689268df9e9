package unnamed;

/**
 * The event that ChangeListener and ChangeListener2 receive. Nothing reads a member of it.
 */
public class ChangeEvent {
}
