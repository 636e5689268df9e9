/*
 * Holds the arguments of one NowPlayingCard call so the composition can run it again: invoke
 * passes every stored value back unchanged, together with the composer it is handed, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.NowPlayingCard: recomposing its scope calls it again with the same arguments
 * and the caller's changed flags (bit 0 set: forced).
 */
public final class NowPlayingBlock implements Function2<Object, Object, Object> {
    public final String channelName;
    public final MediaItem program;
    public final long startTime;
    public final long endTime;
    public final String nextTitle;
    public final long nextStart;
    public final long tunedAt;
    public final boolean hidden;
    /**
     * The caller's changed flags as recorded at construction; invoke builds the flags from these
     * and ignores its own second argument.
     */
    public final int changed;

    public NowPlayingBlock(String channelName, MediaItem program, long startTime, long endTime, String nextTitle, long nextStart, long tunedAt, boolean hidden, int changed) {
        this.channelName = channelName;
        this.program = program;
        this.startTime = startTime;
        this.endTime = endTime;
        this.nextTitle = nextTitle;
        this.nextStart = nextStart;
        this.tunedAt = tunedAt;
        this.hidden = hidden;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer arrives untyped, so it is cast and wrapped by UiComposer.wrap; the stored
        // flags get bit 0 ORed in before ComposerUtils.updateChangedFlags adjusts them.
        MediaUtils2.NowPlayingCard(this.channelName, this.program, this.startTime, this.endTime, this.nextTitle, this.nextStart, this.tunedAt, this.hidden, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
