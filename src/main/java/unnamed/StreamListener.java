/*
 * Callback contract for a stream reader; prepare can throw ParseException, and onBegin and onEnd
 * do nothing by default.
 */
package unnamed;

public interface StreamListener {
    default void onBegin() {
    }

    default void onEnd() {
    }

    void release();

    void prepare(ParsableByteArray data) throws ParseException;

    void seekTo(int flags, long timeUs);

    void onSource(ExtractorOutput sink, TrackIdGenerator idSource);
}
