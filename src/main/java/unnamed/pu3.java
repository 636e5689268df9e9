package unnamed;

/**
 * The styles of a link in a text (TextLinkStyles).
 */
public final class pu3 {
}
