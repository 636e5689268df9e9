/*
 * Calls LibraryScreen.statsSection again with the stored library and changed flags; bit 1 is
 * forced on before ComposerUtils.updateChangedFlags, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LibraryScreen.statsSection. */
public final class StatsUpdate implements Function2 {
    public final int changed;
    public final HomeLibrary library;

    public StatsUpdate(int changed, HomeLibrary library) {
        this.changed = changed;
        this.library = library;
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        LibraryScreen.statsSection(this.library, (x41) x41.of(c), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
