package unnamed;

/**
 * The lazy layout's semantic state as LayoutElement hands it to its node (Compose's
 * LazyLayoutSemanticState). Nothing in the tree reads members of it yet.
 */
public interface StateHolder2 {
}
