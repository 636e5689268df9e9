package unnamed;

import java.util.List;

/**
 * The player screen's loaded state (LambdaContent kind 3, the stream lookup's result callback): the
 * title, the provider the streams came from, the streams found, a flag and the count of retries in
 * a row. The callers' last argument is the Kotlin default mask (bit 3: the flag at its default, false).
 */
public final class PlayerScreenData implements PlayerScreenState {
    public final MediaItem item;
    public final StreamSource source;
    public final List sources;
    public final boolean flag;
    public final int retryCount;

    public PlayerScreenData(MediaItem item, StreamSource source, List sources, boolean flag, int retryCount, int mask) {
        this.item = item;
        this.source = source;
        this.sources = sources;
        this.flag = flag;
        this.retryCount = retryCount;
    }
}
