package unnamed;

/** A modifier node made of other nodes (Compose's DelegatingNode): `delegate` heads the list of its delegates, linked by `next`. */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
