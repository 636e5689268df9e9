package unnamed;

/** The text unit types in order (Compose's TextUnitTypes): Unspecified, Sp, Em, as UnitType. */
public final class TextUnitTypes {
    public static final UnitType[] unitTypes = {new UnitType(0L), new UnitType(1L << 32), new UnitType(2L << 32)};

    private TextUnitTypes() {
    }
}
