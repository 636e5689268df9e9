package unnamed;

/** What BoundCallback forwards to: its bound argument, then the listener and the outcome. */
public interface Dispatcher {
    void dispatch(Object argument, CodecConfig config, Outcome outcome);
}
