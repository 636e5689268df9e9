/*
 * Singleton whose createWeight ignores its argument and returns a new BorderWidthSpec(1.0f, true).
 */
package unnamed;

public final class ModifierDefaults {
    public static final ModifierDefaults INSTANCE = new ModifierDefaults();

    public static Transform createWeight(ModifierDefaults modifierDefaults) {
        return new BorderWidthSpec(1.0f, true);
    }
}
