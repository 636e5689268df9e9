package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Rated tab's list (kind 0): the rated titles that pass the rating filter, in the same poster
 * grid as My List (DispatchLambda kind 1), each opened through onOpen.
 */
public final class RatedListContent implements Function2 {
    public final List shown;
    public final HomeLibrary library;
    public final q31 onOpen;
    public final byte kind;

    public RatedListContent(List shown, HomeLibrary library, q31 onOpen, byte kind) {
        this.shown = shown;
        this.library = library;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        List items = new ArrayList(this.shown.size());
        for (Object entry : this.shown) {
            items.add(((RatingEntry) entry).item);
        }
        new DispatchLambda(items, this.library, this.onOpen, (byte) 1, false).invoke((Composer) c, flags);
        return Unit.INSTANCE;
    }
}
