package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlayerActionBar's LaunchedEffect for a live item that has a stream id (kind 1, keyed
 * on the item's id). Its body is found under no name in the tree and nothing in the call site says
 * what it does, so it runs and ends (as the shell's e5 5 does).
 */
public final class MediaEffect implements Function2<Object, Object, Object> {
    public final MediaItem media;
    public final byte kind;

    public MediaEffect(MediaItem media, Object unused, byte kind) {
        this.media = media;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
