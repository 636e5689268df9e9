/*
 * Holds the twenty-seven arguments and the changed bitmask of one detailScreen call, so the
 * composition can run that call again later. When the runtime invokes h, it passes its own
 * composer. h then repeats every stored argument with that composer, in the same order as before,
 * and returns Unit. No argument is read or changed here, so each repeat sees exactly what the
 * captured call passed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#detailScreen}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class DetailRestart implements e41 {
    /**
     * The fields follow detailScreen's parameter order one to one. Several share a type (q31, o31,
     * e41, boolean), so swapping two of them still compiles but hands a callback or flag to the
     * wrong parameter.
     */
    public final MediaItem item;
    public final boolean expanded;
    public final o31 clickAction;
    public final e41 function2;
    public final e41 function22;
    public final q31 callback;
    public final q31 callback2;
    public final Map map;
    public final HomeLibrary options;
    public final q31 callback3;
    public final q31 callback4;
    public final boolean inWatchlist;
    public final int selectedIndex;
    public final o31 clickAction2;
    public final o31 clickAction3;
    public final int count;
    public final q31 callback5;
    public final boolean loading;
    public final o31 clickAction4;
    public final boolean showResume;
    public final o31 clickAction5;
    public final q31 callback6;
    public final q31 callback7;
    public final q31 callback8;
    public final o31 clickAction6;
    public final boolean autoPlay;
    public final e41 function23;
    /**
     * The changed bitmask of the captured call, stored as given; bit 0 is added only when the call
     * is repeated.
     */
    public final int flag;

    public DetailRestart(MediaItem item, boolean expanded, o31 clickAction, e41 function2, e41 function22, q31 callback, q31 callback2, Map map, HomeLibrary options, q31 callback3, q31 callback4, boolean inWatchlist, int selectedIndex, o31 clickAction2, o31 clickAction3, int count, q31 callback5, boolean loading, o31 clickAction4, boolean showResume, o31 clickAction5, q31 callback6, q31 callback7, q31 callback8, o31 clickAction6, boolean autoPlay, e41 function23, int flag) {
        this.item = item;
        this.expanded = expanded;
        this.clickAction = clickAction;
        this.function2 = function2;
        this.function22 = function22;
        this.callback = callback;
        this.callback2 = callback2;
        this.map = map;
        this.options = options;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.inWatchlist = inWatchlist;
        this.selectedIndex = selectedIndex;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.count = count;
        this.callback5 = callback5;
        this.loading = loading;
        this.clickAction4 = clickAction4;
        this.showResume = showResume;
        this.clickAction5 = clickAction5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.clickAction6 = clickAction6;
        this.autoPlay = autoPlay;
        this.function23 = function23;
        this.flag = flag;
    }

    /**
     * The second argument, the runtime's own changed value, is never read here; the stored flag is
     * used instead.
     */
    @Override
    public Object h(Object composer, Object changed) {
        // OR-ing 1 into flag sets bit 0 before ComposerUtils.updateChangedFlags processes it, so
        // for a stored flag of 6 the helper receives 7.
        MovieDetailComposables.detailScreen(this.item, this.expanded, this.clickAction, this.function2, this.function22, this.callback, this.callback2, this.map, this.options, this.callback3, this.callback4, this.inWatchlist, this.selectedIndex, this.clickAction2, this.clickAction3, this.count, this.callback5, this.loading, this.clickAction4, this.showResume, this.clickAction5, this.callback6, this.callback7, this.callback8, this.clickAction6, this.autoPlay, this.function23, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
