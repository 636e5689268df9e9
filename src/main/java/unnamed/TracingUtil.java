package unnamed;

/**
 * ComposeUiNode under another name (like {@link x40}): {@code COMPANION} is its companion, read and
 * null-checked before a layout node is emitted (the setters it holds are NodeSetters').
 */
public final class TracingUtil {
    public static final Object COMPANION = x40.c;

    private TracingUtil() {
    }
}
