package unnamed;

/**
 * A shape as clipping callers name it; every shape here is one.
 */
public interface ClipShape extends BasicShape {
}
