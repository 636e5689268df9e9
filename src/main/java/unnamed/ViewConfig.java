package unnamed;

/** Compose's ViewConfiguration as text selection reads it: the touch slop in pixels. */
public interface ViewConfig {
    float touchSlop();
}
