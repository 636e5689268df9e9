package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a search result's square card (SearchComponentsKt.resultCard's surface): the item's
 * picture (its poster or profile photo), cropped to fill the card.
 */
public final class ResultTitleContent implements Function3 {
    public final MediaItem item;
    public final byte kind;

    public ResultTitleContent(MediaItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AsyncImage.asyncImage(this.item.posterUrl, this.item.title, SizeModifiers.FILL_MAX_SIZE, null, ContentScale.Crop, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
