package unnamed;

/** What LocalWindowInfo holds (UiLocals.LOCAL_WINDOW_INFO). */
public interface WindowInfoSource {
}
