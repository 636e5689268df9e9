/*
 * Opens a LiveTvFilter screen for a chosen episode. The caller invokes h with an Episode and a
 * List; h builds a LiveTvFilter from the captured series, that episode and that list, then hands
 * it to Navigation.navigate along with the captured navController list and state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;

public final class ActionHandler implements e41 {
    public final byte kind;
    public final MediaItem series;
    public final SnapshotStateList navController;
    public final MutableState state;

    public ActionHandler(MediaItem series, SnapshotStateList navController, MutableState state, byte kind) {
        this.kind = kind;
        this.series = series;
        this.navController = navController;
        this.state = state;
    }

    /**
     * p1 must be an Episode and p2 a List, or the casts throw ClassCastException. Both branches
     * return Unit after navigating.
     */
    @Override
    public final Object h(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        SnapshotStateList navController = this.navController;
        // kind 0 passes the series as is; any other kind passes a copy of it
        switch (kind) {
            case 0:
                {
                    Episode episode = (Episode) p1;
                    List list = (List) p2;
                    // The branches differ in more than the series form: the last LiveTvFilter
                    // argument is 24 here and 16 in the default branch.
                    Navigation.navigate(navController, state, new LiveTvFilter(series, episode, list, 0, 24));
                    return unit;
                }
            default:
                {
                    Episode episode = (Episode) p1;
                    List list = (List) p2;
                    // Apart from the series, the copy gets null, 0L and false for its other
                    // arguments and a fixed trailing int.
                    Navigation.navigate(navController, state,
                            new LiveTvFilter(MediaItem.copy(series, null, null, null, null, null, null, null, null, null, 0L, null, false,
                            2096639), episode, list, 0, 16));
                    return unit;
                }
        }
    }
}
