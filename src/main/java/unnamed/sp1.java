package unnamed;

/**
 * The outsets a graphics layer is given (GraphicsLayerElement.outsets). No caller reads a member:
 * the element only compares and hashes it.
 */
public interface sp1 {
}
