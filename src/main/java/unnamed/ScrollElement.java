/*
 * Builds the layout node for a vertically scrolled region: create makes a ScrollNode and fills it
 * through update, which copies the state and enabled flag and points the state back at the node.
 */
package unnamed;

/** Modifier.verticalScroll(state, enabled)'s layout part: makes a ScrollNode over the state. */
public final class ScrollElement extends ModifierElement {
    public final ScrollState state;
    public final boolean enabled;

    public ScrollElement(ScrollState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode create() {
        ScrollNode node = new ScrollNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ScrollNode scroll = (ScrollNode) node;
        scroll.state = this.state;
        scroll.enabled = this.enabled;
        // ScrollState.scrollTo re-measures the layout through this back reference, so without it a
        // new scroll value would not move the content.
        this.state.node = scroll;
    }

    @Override
    public boolean equals(Object other) {
        // The state is matched by identity, so two elements over different ScrollState objects
        // never count as equal.
        return other instanceof ScrollElement && ((ScrollElement) other).state == this.state && ((ScrollElement) other).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return this.state.hashCode() * 31 + Boolean.hashCode(this.enabled);
    }
}
