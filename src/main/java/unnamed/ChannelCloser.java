package unnamed;

public final class ChannelCloser implements Releasable {
    public final EventSource source;
    public final SuspendSource signal;

    public ChannelCloser(EventSource source) {
        this.source = source;
        this.signal = d12.a(0, 7, null);
    }

    @Override
    public final void close() {
        // Closing only sends unit on signal. source is not touched.
        this.signal.send(o34.a);
    }
}
