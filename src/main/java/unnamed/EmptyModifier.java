package unnamed;

/**
 * Another R8 name of the Modifier companion: INSTANCE is the empty modifier `d52.b`, typed
 * Transform (a declaration `EmptyModifier x = EmptyModifier.INSTANCE` becomes `Transform x`).
 * Shared facade: append members with one small insert.
 */
public final class EmptyModifier {
    /** Modifier (the empty modifier). */
    public static final Transform INSTANCE = d52.b;

    private EmptyModifier() {
    }
}
