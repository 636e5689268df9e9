package unnamed;

/**
 * A node that can request focus (a marker of the focus restorer node).
 */
public interface ScrollNotifier {
}
