package unnamed;

/**
 * Marker parameter that picks a second constructor of the same shape (like Kotlin's
 * DefaultConstructorMarker); it carries nothing and is never read.
 */
public final class VariantTag {
    private VariantTag() {
    }
}
