package unnamed;

/**
 * Compose's ComposeUiNode.Companion as PlayerActionBar reads it before emitting its row
 * node (the read only forces the companion's class to load); the node factory it names is
 * {@link LayoutNodes#factory}.
 */
public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
