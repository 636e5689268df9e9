package unnamed;

/**
 * Receives a failure: ComposeSectionRenderer kind 2 is the Function1 that hands the
 * Throwable it is called with to the handler it holds.
 */
public interface ErrorHandler {
    void handle(Throwable error);
}
