/*
 * Wraps a call to HomeSectionRows.showSectionRow as a two-argument function. The constructor
 * captures ten values, and each invoke passes them on together with the Composer taken from the
 * first argument, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeCallback implements Function2 {
    public final HomeLibrary extensions;
    public final ProfileEntry entry;
    public final q31 firstHandler;
    public final o31 callback;
    public final q31 secondHandler;
    public final String title;
    public final boolean firstFlag;
    public final e41 firstContent;
    public final boolean secondFlag;
    public final e41 secondContent;
    
    /**
     * The trailing flags parameter is accepted but not stored, so whatever the caller passes has
     * no effect on the later call.
     */
    public ComposeCallback(final HomeLibrary extensions, final ProfileEntry entry, final q31 firstHandler, final o31 callback, final q31 secondHandler, final String title, final boolean firstFlag, final e41 firstContent, final boolean secondFlag, final e41 secondContent, final int flags) {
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
        // The second invoke argument is ignored. The changed-flags value always comes from the
        // same fixed constant run through ComposeFlags.updateChangedFlags, not from the caller's
        // flags.
        HomeSectionRows.showSectionRow(this.extensions, this.entry, this.firstHandler, this.callback, this.secondHandler, this.title, this.firstFlag, this.firstContent, this.secondFlag, this.secondContent, x41.wrap(composer), ComposeFlags.updateChangedFlags(817916929));
        return Unit.INSTANCE;
    }
}
