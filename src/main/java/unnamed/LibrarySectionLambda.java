package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Trailing item of the search screen's recent-searches row (LambdaAction kind 24, shown while the
 * query is blank; R8-merged, kind 1): a "Clear" chip that forgets the recent searches.
 */
public final class LibrarySectionLambda implements Function3 {
    public final HomeLibrary library;
    public final byte kind;

    public LibrarySectionLambda(HomeLibrary library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("LibrarySectionLambda kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            o31 onClick = new PlaybackRequest(this.library, null, (byte) 28);
            LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, "Clear", false, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
