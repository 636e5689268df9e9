package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item content of the Library screen's tab row (LambdaAction kind 17): a built-in tab's chip,
 * selected while it is the shown tab; a press shows that tab. Kind 0 = My List (the two-argument
 * form, first in the row), 1 = History, 2 = Rated, 3 = Stats (after the custom lists), the built-in
 * tabs LibraryScreen.libraryContent knows.
 */
public final class LibraryContentLambda implements Function3 {
    public final String tab;
    public final HomeLibrary library;
    public final byte kind;

    public LibraryContentLambda(HomeLibrary library, String tab) {
        this(tab, library, (byte) 0);
    }

    public LibraryContentLambda(String tab, HomeLibrary library, byte kind) {
        this.tab = tab;
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String id;
            String label;
            switch (this.kind) {
                case 0:
                    id = "mylist";
                    label = "My List";
                    break;
                case 1:
                    id = "history";
                    label = "History";
                    break;
                case 2:
                    id = "rated";
                    label = "Rated";
                    break;
                case 3:
                    id = "stats";
                    label = "Stats";
                    break;
                default:
                    throw new IllegalArgumentException("LibraryContentLambda kind " + this.kind);
            }
            o31 onClick = new PlaybackRequest(this.library, id, (byte) 25);
            LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, label, id.equals(this.tab), true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
