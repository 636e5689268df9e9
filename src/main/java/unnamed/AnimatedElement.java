/*
 * Node factory that carries a deferred transition animation, a colors state and a TransitionScope
 * into an AnimatedNode. create builds a new node from the three values, and update copies them
 * onto an existing node instead of rebuilding it. equals and hashCode compare the same three
 * values, so an element with equal values counts as unchanged.
 */
package unnamed;

final class AnimatedElement<S> extends NodeFactory {
    public final androidx.compose.animation.core.Transition.DeferredAnimation shape;
    public final androidx.compose.runtime.State colors;
    public final TransitionScope indication;

    public AnimatedElement(androidx.compose.animation.core.Transition.DeferredAnimation shape, androidx.compose.runtime.State colorsProvider, TransitionScope indication) {
        this.shape = shape;
        this.colors = colorsProvider;
        this.indication = indication;
    }

    @Override
    public final Node create() {

        return new AnimatedNode(this.shape, this.colors, this.indication);
    }

    @Override
    public final boolean equals(Object obj) {
      // shape and indication are compared null-safely, while colors has its equals called
      // directly.
      return obj instanceof AnimatedElement<?>
              && Equality.areEqual(((AnimatedElement<?>) obj).shape, this.shape)
              && ((AnimatedElement<?>) obj).colors.equals(this.colors)
              && Equality.areEqual(((AnimatedElement<?>) obj).indication, this.indication);
    }

    @Override
    public final void update(Node node) {
        AnimatedNode animatedNode = (AnimatedNode) node;
        animatedNode.shape = this.shape;
        animatedNode.colors = this.colors;
        animatedNode.indication = this.indication;
    }

    @Override
    public final int hashCode() {
        // indication and colors are dereferenced directly here, so only shape may be null when
        // hashing.
        int hash = indication.hashCode() * 31;
        hash += shape != null ? shape.hashCode() : 0;
        hash *= 31;
        hash += colors.hashCode();
        return hash;
    }
}
