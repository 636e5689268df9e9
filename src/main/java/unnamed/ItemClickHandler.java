package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A poster card's click in PosterItemContent's rows (kinds 10: a row's 118 dp card, 14: a
 * wide banner) and ChannelRowRenderer's (1: a ranked poster, 14: a track option's button): hands
 * the card's title (or option) to the row's callback.
 */
public final class ItemClickHandler implements Function0 {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public ItemClickHandler(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
