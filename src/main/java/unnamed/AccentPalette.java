package unnamed;

/**
 * The accent colours of the old "accent" preference (before themes and the accent choice):
 * select(i) is the legacy colour at index i (AppSettings clamps i to LabelMapper.legacyAccents).
 */
public final class AccentPalette {
    private AccentPalette() {
    }

    public static PackedColor select(int index) {
        return (PackedColor) LabelMapper.legacyAccents.get(index);
    }
}
