package unnamed;

/** Shared modifier values. */
public final class ModifierConstants {
    private ModifierConstants() {
    }

    /** Modifier.graphicsLayer() with every property at its default (a layer that only records). */
    public static final Transform DEFAULT_LAYER = UiFunctions.graphicsLayer(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048575);
}
