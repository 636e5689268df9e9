package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#episodeCard}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class EpisodeCardRestart implements e41 {
    public final Episode episode;
    public final Float progress;
    public final o31 clickAction;
    public final o31 clickAction2;
    public final Transform modifier;
    public final o31 clickAction3;
    public final int flag;
    public final byte kind;

    public EpisodeCardRestart(Episode episode, Float progress, o31 clickAction, o31 clickAction2, Transform modifier, o31 clickAction3, int flag, byte kind) {
        this.episode = episode;
        this.progress = progress;
        this.clickAction = clickAction;
        this.clickAction2 = clickAction2;
        this.modifier = modifier;
        this.clickAction3 = clickAction3;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        MovieDetailComposables.episodeCard(this.episode, this.progress, this.clickAction, this.clickAction2, this.modifier, this.clickAction3, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
