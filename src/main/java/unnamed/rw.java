package unnamed;

/**
 * Base of a channel's failed-result values (Closed extends it).
 */
public abstract class rw {
}
