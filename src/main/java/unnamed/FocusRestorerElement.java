/*
 * Modifier element whose create builds a ScrollHandler holding fallback, and whose update copies a
 * new fallback onto an existing node. equals and hashCode depend only on fallback, so elements
 * with equal fallbacks count as the same.
 */
package unnamed;

final class FocusRestorerElement extends ModifierElement {
    public final Icon fallback;

    public FocusRestorerElement(Icon fallback) {
        this.fallback = fallback;
    }

    @Override
    public final ModifierNode create() {
        return new ScrollHandler(this.fallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRestorerElement)) {
            return false;
        }
        return Strings.areEqual(this.fallback, ((FocusRestorerElement) obj).fallback);
    }

    @Override
    public final int hashCode() {
        return this.fallback.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        // The cast holds because create is the only source of nodes for this element.
        ScrollHandler handler = (ScrollHandler) node;
        handler.fallback = this.fallback;
    }

    @Override
    public final String toString() {
        return "FocusRestorerElement(fallback=" + this.fallback + ')';
    }
}
