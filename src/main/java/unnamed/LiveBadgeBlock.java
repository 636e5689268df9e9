package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.LiveBadge: recomposing its scope calls it again with the same arguments
 * and the caller's changed flags (bit 0 set: forced).
 */
public final class LiveBadgeBlock implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean live;
    public final Transform modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public LiveBadgeBlock(String label, boolean live, Transform modifier, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.live = live;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MediaUtils2.LiveBadge(this.label, this.live, this.modifier, this.onClick, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
