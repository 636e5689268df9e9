package unnamed;

/**
 * Key codes a TV surface treats as "select" (tv-material's AcceptableKeys): D-pad centre, Enter
 * and numpad Enter.
 */
public final class KeyMapping {
    public static final int[] keyCodes = {23, 66, 160};

    private KeyMapping() {
    }
}
