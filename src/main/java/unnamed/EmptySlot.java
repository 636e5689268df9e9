package unnamed;

/** Composer.Empty under a facade name: VALUE is what rememberedValue() gives for an empty slot. */
public final class EmptySlot {
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
