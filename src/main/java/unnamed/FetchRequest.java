package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The title screen's cast callback (MediaDetailLambda mode 1, kind 29; detailScreen's `callback`):
 * it receives the CastMember a cast card opens and pushes that person's route, as
 * FilterNavigation pushes a "person" tile. The title is kept for the route's kind only.
 */
public final class FetchRequest implements q31 {
    public final MediaItem item;
    public final SnapshotStateList backStack;
    public final MutableState direction;
    public final byte kind;

    public FetchRequest(MediaItem item, SnapshotStateList backStack, MutableState direction, byte kind) {
        this.item = item;
        this.backStack = backStack;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        CastMember member = (CastMember) value;
        FilterNavigation.pushFilter(this.backStack, this.direction, new PersonFilter(member.id, member.name, member.photoUrl));
        return o34.a;
    }
}
