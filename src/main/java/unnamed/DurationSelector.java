package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SubtitleTracksLoader's first sort key of OpenSubtitles results (kind 5): 0 when a
 * result's length fits the video (either length unknown, or from 85% of the video up to the video
 * plus one minute, the window its alternatives are kept by), 1 otherwise; fitting results first.
 */
public final class DurationSelector implements Function1 {
    public final long duration;
    public final byte kind;

    public DurationSelector(long duration, byte kind) {
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        long length = ((SubtitleResult) item).durationMs;
        boolean fits = this.duration <= 0L || length <= 0L || (length >= this.duration * 0.85 && length <= this.duration + 60000L);
        return fits ? 0 : 1;
    }
}
