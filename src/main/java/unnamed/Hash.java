package unnamed;

import kotlin.jvm.functions.Function1;

/** LazyLayout's item content factory (ScreenLambda kind 1): the item provider and the saveable-state callback it is built with. */
public final class Hash {
    public final ContentModel itemProvider;
    public final Function1 stateCallback;

    public Hash(ContentModel itemProvider, Function1 stateCallback) {
        this.itemProvider = itemProvider;
        this.stateCallback = stateCallback;
    }
}
