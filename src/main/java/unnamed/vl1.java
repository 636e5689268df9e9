package unnamed;

/**
 * Compose's Interaction (shrunk name): something that happened to a component (focus, press,
 * hover...), emitted into an interaction source (EventEmitter) for its observers.
 */
public interface vl1 {
}
