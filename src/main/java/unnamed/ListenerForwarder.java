/*
 * Passes a change on to the listener only while this forwarder is the one held in the binding's
 * reference b, so once another forwarder replaces it, this one delivers nothing.
 */
package unnamed;

public final class ListenerForwarder {
    public final ListenerBinding listenerSet;
    public final Registrar listener;

    public ListenerForwarder(ListenerBinding listenerSet, Registrar listener) {
        this.listenerSet = listenerSet;
        this.listener = listener;
    }

    public final void dispatch(HitTarget a, HitTarget b) {
        ListenerForwarder ref = (ListenerForwarder) this.listenerSet.b.get();
        if (Strings.equal(ref, this)) {
            this.listener.onChanged(a, b);
        }
    }
}
