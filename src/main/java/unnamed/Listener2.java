package unnamed;

/** A modifier node told its layout coordinates after each placement (Compose's GloballyPositionedModifierNode). */
public interface Listener2 {
    void setLayoutCoordinates(RootNode coordinates);
}
