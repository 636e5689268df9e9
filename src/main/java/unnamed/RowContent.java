package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The item row under a titled row's header (LambdaContent kind 7; R8-merged, kind 21): a lazy row
 * of the row's titles as poster cards, 10 dp apart, keyed by id; a press hands the title to onItem.
 * The library is kept for recomposition checks only.
 */
public final class RowContent implements Function2 {
    public final MediaRow row;
    public final HomeLibrary library;
    public final Function1 onItem;
    public final byte kind;
    public final boolean flag;

    public RowContent(MediaRow row, HomeLibrary library, Function1 onItem, byte kind, boolean flag) {
        this.row = row;
        this.library = library;
        this.onItem = onItem;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 21) {
            throw new IllegalArgumentException("RowContent kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ArrangementSpacedAligned spacing = new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23));
            LazyLists.lazyRow(null, null, null, spacing, null, null, false, null,
                    new GridItemsBlock(this.row.items, this.onItem, (byte) 1), composer, 24960, 495);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
