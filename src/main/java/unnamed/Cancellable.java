package unnamed;

/** Something running that can be cancelled. */
public interface Cancellable {
    void cancel();
}
