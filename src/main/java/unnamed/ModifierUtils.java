package unnamed;

/**
 * Static helpers that R8 merged from Compose UI and other libraries. Shared: anyone may append a
 * member.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }
}
