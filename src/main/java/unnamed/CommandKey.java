package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that {@link UiComposer#endRestartGroup()} gives (the runtime's
 * ScopeUpdateScope as the shrunk screens use it): the screen stores its restart lambda in
 * {@link #block}; when the runtime recomposes the scope it calls this, which calls the block with
 * the composer (as a {@link UiComposer}) and the changed flags.
 */
public final class CommandKey implements ScopeUpdateScope, Function2<Composer, Integer, Unit> {
    public Function2 block;
    /** (for ui) The scope's owner (RecomposeScopeImpl.owner): invalidating the scope dispatches to it; null when none. */
    public CommandHandler handler;

    /** RecomposeScopeImpl.release(): the scope loses its owner and its block, so it never recomposes again. */
    public final void execute() {
        this.handler = null;
        this.block = null;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Function2 restart = this.block;
        if (restart != null) {
            restart.invoke(UiComposer.wrap(composer), changed);
        }
        return Unit.INSTANCE;
    }
}
