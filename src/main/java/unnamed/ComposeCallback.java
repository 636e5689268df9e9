package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * A restart lambda: it captures every argument of one render call so that call can be replayed.
 */
public final class ComposeCallback implements SuspendFunction2 {
    public final ComposeExtensions extensions;
    public final ProfileEntry entry;
    public final EventEmitter firstHandler;
    public final Function1 callback;
    public final EventEmitter secondHandler;
    public final String title;
    public final boolean firstFlag;
    public final SuspendFunction2 firstContent;
    public final boolean secondFlag;
    public final SuspendFunction2 secondContent;
    
    /**
     * flags is not stored. Only the captured values are replayed.
     */
    public ComposeCallback(final ComposeExtensions extensions, final ProfileEntry entry, final EventEmitter firstHandler, final Function1 callback, final EventEmitter secondHandler, final String title, final boolean firstFlag, final SuspendFunction2 firstContent, final boolean secondFlag, final SuspendFunction2 secondContent, final int flags) {
        this.extensions = extensions;
        this.entry = entry;
        this.firstHandler = firstHandler;
        this.callback = callback;
        this.secondHandler = secondHandler;
        this.title = title;
        this.firstFlag = firstFlag;
        this.firstContent = firstContent;
        this.secondFlag = secondFlag;
        this.secondContent = secondContent;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Each call re-renders with exactly the captured arguments. The passed composer is the
        // only new input.
        ImdbParser.render(this.extensions, this.entry, this.firstHandler, this.callback, this.secondHandler, this.title, this.firstFlag, this.firstContent, this.secondFlag, this.secondContent, composer, ComposeFlags.updateChangedFlags(817916929));
        return Unit.INSTANCE;
    }
}
