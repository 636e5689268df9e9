package unnamed;

/**
 * Stand-in for media3's MediaSourceList.ForwardingEventListener (androidx.media3 can't be had):
 * one source's event listener, which posts each event on to its list's listener (b.i).
 */
public final class ForwardingListener {
    public final Host b;

    public ForwardingListener(Host b) {
        this.b = b;
    }
}
