package unnamed;

/**
 * A listener event of media3's ListenerSet: invoked with one listener (a CodecConfig here) and the
 * outcome of the iteration. BoundCallback implements it.
 */
public interface Invocable {
    void invoke(CodecConfig config, Outcome outcome);
}
