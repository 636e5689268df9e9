package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** MediaDetailsContent's "+" / "\u2713" button (kind 0): adds the title to My List or takes it off. */
public final class WatchlistLambda implements Function0 {
    public final HomeLibrary library;
    public final MediaItem item;
    public final byte kind;

    public WatchlistLambda(HomeLibrary library, MediaItem item, byte kind) {
        this.library = library;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.library.toggleMyList(this.item);
        return Unit.INSTANCE;
    }
}
