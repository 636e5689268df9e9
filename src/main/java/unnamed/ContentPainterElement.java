package unnamed;

/**
 * The element of an async image's node (Coil's ContentPainterElement): draws the image painter
 * scaled and aligned inside the layout node, sizes the node from the painter's intrinsic size,
 * and gives the node its content description. The painter outlives the element (it is kept
 * across recompositions); the node starts and stops its loading as it is attached and detached.
 */
public final class ContentPainterElement extends ModifierElement {
    public final AsyncImagePainter painter;
    public final Alignment4 alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final ConstraintsObserver constraintsObserver;

    public ContentPainterElement(AsyncImagePainter painter, Alignment4 alignment, ContentScale contentScale, String contentDescription, ConstraintsObserver constraintsObserver) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.constraintsObserver = constraintsObserver;
    }

    @Override
    public final ModifierNode create() {
        return new PainterNode(this.painter, this.alignment, this.contentScale, this.contentDescription, this.constraintsObserver);
    }

    @Override
    public final void update(ModifierNode node) {
        PainterNode painterNode = (PainterNode) node;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.contentDescription = this.contentDescription;
        painterNode.constraintsObserver = this.constraintsObserver;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ContentPainterElement)) {
            return false;
        }
        ContentPainterElement that = (ContentPainterElement) other;
        return this.painter == that.painter && this.alignment.equals(that.alignment) && this.contentScale.equals(that.contentScale)
                && java.util.Objects.equals(this.contentDescription, that.contentDescription) && this.constraintsObserver == that.constraintsObserver;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(System.identityHashCode(this.painter), this.alignment, this.contentScale, this.contentDescription);
    }
}
