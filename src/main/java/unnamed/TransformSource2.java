package unnamed;

/** A modifier node that reads composition locals of its layout node (Compose's CompositionLocalConsumerModifierNode; see ComposeUtils.readLocal). */
public interface TransformSource2 {
}
