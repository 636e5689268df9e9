package unnamed;

/**
 * The owner whose equality SemanticsKey takes over. Nothing reads a member of it.
 */
public class KeyOwner {
}
