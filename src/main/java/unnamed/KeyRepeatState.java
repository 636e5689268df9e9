package unnamed;

/**
 * A press on a component (Compose's PressInteraction.Press) at a position (packed offset; a key
 * press has Offset.Zero). Its {@link Release} ends it.
 */
public final class KeyRepeatState implements vl1 {
    public final long pressPosition;

    public KeyRepeatState(long pressPosition) {
        this.pressPosition = pressPosition;
    }

    /** PressInteraction.Release: the press ended (the component was clicked). */
    public static final class Release implements vl1 {
        public final KeyRepeatState press;

        public Release(KeyRepeatState press) {
            this.press = press;
        }
    }
}
