package unnamed;

/**
 * Defaults of placement: DEFAULT_LAYER is the graphics-layer block that changes nothing.
 */
public final class PlacementDefaults {
    public static final ListItemFunction DEFAULT_LAYER = new ListItemFunction((byte) 22);

    private PlacementDefaults() {
    }
}
