package unnamed;

/**
 * Coroutine that hands its results back to the continuation it wraps.
 */
public class SubscriberWrapper extends AbstractCoroutine implements ChannelSink {
    public final Continuation upstream;

    public SubscriberWrapper(Continuation upstream, CoroutineContext2 context) {
        super(context, true);
        this.upstream = upstream;
    }

    @Override
    public final boolean isUnbounded() { return true; }

    public void onStart() {}

    @Override
    public void onNext(Object value) {
        upstream.resumeWith(Closeables.wrapResult(value));
    }

    @Override
    public void onError(Object error) {
        // Unlike onNext, errors resume the intercepted form of upstream rather than upstream
        // itself.
        Closeables.resumeWith(Continuations.intercepted(upstream), Closeables.wrapResult(error));
    }

    @Override
    public final ChannelSink getUpstream() {
        Continuation cont = upstream;
        // Null when the wrapped continuation is not itself a ChannelSink.
        return (cont instanceof ChannelSink) ? (ChannelSink) cont : null;
    }
}
