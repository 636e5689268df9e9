package unnamed;

import java.util.List;

/**
 * The detail screen's loaded stream state (LambdaContent's default kind, the stream lookup's result
 * callback): the title, the provider the streams came from, the streams found and the count of
 * retries in a row. The callers' last argument is the Kotlin default mask (no field here is defaulted).
 */
public final class DetailScreenData implements DetailScreenState {
    public final MediaItem item;
    public final StreamSource source;
    public final List sources;
    public final int retryCount;

    public DetailScreenData(MediaItem item, StreamSource source, List sources, int retryCount, int mask) {
        this.item = item;
        this.source = source;
        this.sources = sources;
        this.retryCount = retryCount;
    }
}
