package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of {@link ComposeHostView#Content}: when the runtime recomposes the host's
 * scope it runs Content again with the same changed flags (with the "force" bit, as updateChangedFlags
 * gives), on the composer it is handed (an {@link x41}, through {@link fz2}).
 */
public final class HostRestart implements Function2<Object, Object, Object> {
    public final ComposeHostView host;
    public final int changed;

    public HostRestart(ComposeHostView host, int changed) {
        this.host = host;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        this.host.Content(((x41) composer).a, ComposerUtils.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
