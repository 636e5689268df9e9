package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Library screen's lambdas that capture (library, onOpen) (R8-merged by kind). Kind 0 (the
 * two-argument constructor) is the History tab's list: the watched items, newest first, in the
 * same poster grid as My List (DispatchLambda kind 1), each opened through onOpen. Kinds 1-5 are
 * restart lambdas: 1 libraryContent, 2 and 3 historySection, 4 and 5 ratedSection.
 */
public final class LibraryUpdate implements Function2 {
    public final HomeLibrary library;
    public final q31 onOpen;
    public final int changed;
    public final byte kind;

    public LibraryUpdate(HomeLibrary library, q31 onOpen) {
        this(library, onOpen, 0, (byte) 0);
    }

    public LibraryUpdate(HomeLibrary library, q31 onOpen, int changed, byte kind) {
        this.library = library;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        int restartFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) c;
                List items = new ArrayList();
                for (Object entry : this.library.historyEntries) {
                    items.add(((HistoryEntry) entry).item);
                }
                new DispatchLambda(items, this.library, this.onOpen, (byte) 1, false).invoke(composer, flags);
                return Unit.INSTANCE;
            }
            case 1:
                LibraryScreen.libraryContent(this.library, this.onOpen, (x41) x41.of(c), restartFlags);
                return Unit.INSTANCE;
            case 2:
            case 3:
                LibraryScreen.historySection(this.library, this.onOpen, (x41) x41.of(c), restartFlags);
                return Unit.INSTANCE;
            default:
                LibraryScreen.ratedSection(this.library, this.onOpen, (x41) x41.of(c), restartFlags);
                return Unit.INSTANCE;
        }
    }
}
