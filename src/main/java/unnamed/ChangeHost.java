package unnamed;

/**
 * The host that ChangeTracker belongs to. Nothing reads a member of it.
 */
public class ChangeHost {
}
