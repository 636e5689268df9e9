package unnamed;

/** A task InputMethodRunnable 1 runs on the main thread ({@code c()}). */
public interface x64 {
    void c();
}
