package unnamed;

/**
 * Marker of enter/exit transition types (BaseTransition and its kinds).
 */
public interface Transition {
}
