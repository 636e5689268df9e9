package unnamed;

/**
 * Stand-in for media3's MediaSourceList as its sources' callers see it (androidx.media3 can't be
 * had): the playlist of sources, the playback loop it tells when one of them changes (session) and
 * the listener its sources' load events are forwarded to (i, the analytics collector).
 */
public final class Host {
    public final hv0 session;
    public final LoadEventListener i;

    public Host(hv0 session, LoadEventListener i) {
        this.session = session;
        this.i = i;
    }
}
