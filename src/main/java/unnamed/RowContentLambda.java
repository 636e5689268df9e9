package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the search screen's suggestion row (LambdaAction kind 24; R8-merged, kind 1):
 * a chip per string of list (query suggestions, or the recent searches while the query is blank);
 * a press makes it the search query.
 */
public final class RowContentLambda implements Function4 {
    public final List list;
    public final HomeLibrary library;
    public final byte kind;

    public RowContentLambda(List list, HomeLibrary library, byte kind) {
        this.list = list;
        this.library = library;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("RowContentLambda kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        String text = (String) this.list.get((Integer) indexArg);
        o31 onClick = new PlaybackRequest(this.library, text, (byte) 27);
        LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, text, false, true);
        return Unit.INSTANCE;
    }
}
