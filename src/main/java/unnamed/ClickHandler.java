package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged click and key lambdas. IDENTITY is `{ it }` (Crossfade's default content key in
 * MediaUtils2.ShowRow). The kinds other files build (PosterItemContent kind 1, MediaDetailLambda
 * kind 8) are their owners' to add.
 */
public final class ClickHandler implements kotlin.jvm.functions.Function0 {
    private ClickHandler() {
    }

    /** { it }: each value is its own key. */
    public static final Function1<Object, Object> IDENTITY = value -> value;

    /** Kind 1 (PosterItemContent kind 0's status entry): the entry's click hands it to the list's callback. */
    public Function1 callback;
    public Object value;
    public byte kind;

    public ClickHandler(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
