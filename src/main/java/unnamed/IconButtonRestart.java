package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#iconButton}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class IconButtonRestart implements e41 {
    public final ImageVector icon;
    public final boolean selected;
    public final o31 callback;
    public final int flag;
    public final int flag2;

    public IconButtonRestart(ImageVector icon, boolean selected, o31 callback, int flag, int flag2) {
        this.icon = icon;
        this.selected = selected;
        this.callback = callback;
        this.flag = flag;
        this.flag2 = flag2;
    }

    @Override
    public Object h(Object composer, Object changed) {
        MovieDetailComposables.iconButton(this.icon, this.selected, this.callback, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1), this.flag2);
        return Unit.INSTANCE;
    }
}
