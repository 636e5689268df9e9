package unnamed;

/**
 * The player's running seek offset in seconds (signed): each seek key adds its step, and the "+Ns"
 * badge (ComposeSectionRenderer kind 13, which reads it as a ChipState) shows it.
 */
public class SeekState extends ChipState {
    public SeekState(int seconds) {
        super(seconds);
    }
}
