package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged click and key lambdas. IDENTITY is `{ it }` (Crossfade's default content key in
 * MediaUtils2.ShowRow). The kinds other files build (PosterItemContent kind 1, MediaDetailLambda
 * kind 8) are their owners' to add.
 */
public final class ClickHandler {
    private ClickHandler() {
    }

    /** { it }: each value is its own key. */
    public static final Function1<Object, Object> IDENTITY = value -> value;
}
