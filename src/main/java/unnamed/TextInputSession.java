package unnamed;

/**
 * The text input service's hold on the text field node that takes input (Compose's
 * LegacyPlatformTextInputServiceAdapter): at most one node at a time ({@code node}, set when the
 * node attaches); {@code detach} lets go of it when that node detaches.
 */
public final class TextInputSession {
    public TextInputNode node;

    public void detach(TextInputNode node) {
        if (this.node == node) {
            this.node = null;
        }
    }
}
