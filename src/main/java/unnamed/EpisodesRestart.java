package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#episodesSection}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class EpisodesRestart implements e41 {
    public final List list;
    public final int selectedIndex;
    public final q31 onSelect;
    public final List entries;
    public final q31 callback2;
    public final q31 callback3;
    public final q31 callback4;
    public final q31 callback5;
    public final int flag;

    public EpisodesRestart(List list, int selectedIndex, q31 onSelect, List entries, q31 callback2, q31 callback3, q31 callback4, q31 callback5, int flag) {
        this.list = list;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.entries = entries;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.flag = flag;
    }

    @Override
    public Object h(Object composer, Object changed) {
        MovieDetailComposables.episodesSection(this.list, this.selectedIndex, this.onSelect, this.entries, this.callback2, this.callback3, this.callback4, this.callback5, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
