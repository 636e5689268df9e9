package unnamed;

public final class ListenerForwarder {
    public final ListenerSetRef listenerSet;
    public final Listener listener;

    public ListenerForwarder(ListenerSetRef listenerSet, Listener listener) {
        this.listenerSet = listenerSet;
        this.listener = listener;
    }

    /**
     * Forwards only while listenerSet.ref still holds this forwarder. A replaced forwarder stops
     * delivering.
     */
    public final void dispatch(HitTarget a, HitTarget b) {
        ListenerForwarder ref = (ListenerForwarder) this.listenerSet.ref.get();
        if (Strings.equal(ref, this)) {
            this.listener.onChanged(a, b);
        }
    }
}
