package unnamed;

/**
 * A modifier node told where its layout sits once it is placed (Compose's
 * GlobalPositionAwareModifierNode.onGloballyPositioned). EventDispatcher implements it.
 */
public interface EventSink {
    void dispatchEvent(RootNode coordinates);
}
