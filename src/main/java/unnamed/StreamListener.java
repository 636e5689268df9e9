package unnamed;

public interface StreamListener {
    /**
     * onBegin and onEnd default to no-ops. prepare may throw xi2.
     */
    default void onBegin() {
    }

    default void onEnd() {
    }

    void release();

    void prepare(wi2 data) throws xi2;

    void seekTo(int flags, long timeUs);

    void onSource(ExtractorSink sink, TrackIdSource idSource);
}
