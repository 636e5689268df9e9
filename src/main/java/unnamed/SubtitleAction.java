package unnamed;

/**
 * The load of a subtitle offered by its file's address (SubtitleTracksLoader, kind 1: a
 * track that the Vidy reply names); the option downloads it as SubtitleEntry does.
 */
public final class SubtitleAction {
    public final String url;
    public final Object continuation;
    public final byte kind;

    public SubtitleAction(String url, Object continuation, byte kind) {
        this.url = url;
        this.continuation = continuation;
        this.kind = kind;
    }
}
