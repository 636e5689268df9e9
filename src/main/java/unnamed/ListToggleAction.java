package unnamed;

import kotlin.Unit;

/** Click action of the "My List" chip (kind 1): adds the item to My List, or takes it off. */
public final class ListToggleAction implements o31 {
    public final HomeLibrary library;
    public final MediaItem item;
    public final byte kind;

    public ListToggleAction(HomeLibrary library, MediaItem item, byte kind) {
        this.library = library;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.library.toggleMyList(this.item);
        return Unit.INSTANCE;
    }
}
