package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.ChannelPlayer: recomposing its scope calls it again with the same arguments
 * and the caller's changed flags (bit 0 set: forced).
 */
public final class ChannelPlayerBlock implements Function2<Object, Object, Object> {
    public final String tenant;
    public final boolean joined;
    public final boolean live;
    public final int programId;
    public final boolean compact;
    public final Function0 onBack;
    public final int changed;
    public final int defaults;
    /** R8 merged kind; every kind re-runs the same composable. */
    public final byte kind;

    public ChannelPlayerBlock(String tenant, boolean joined, boolean live, int programId, boolean compact, Function0 onBack, int changed, int defaults, byte kind) {
        this.tenant = tenant;
        this.joined = joined;
        this.live = live;
        this.programId = programId;
        this.compact = compact;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MediaUtils2.ChannelPlayer(this.tenant, this.joined, this.live, this.programId, this.compact, this.onBack, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
