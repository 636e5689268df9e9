/*
 * Stores the ten arguments of one MediaTileContent call as final fields, and invoke hands them
 * back with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.MediaTileContent: recomposing its scope calls it again with the same arguments
 * and the caller's changed flags (bit 0 set: forced).
 */
public final class MediaTileBlock implements Function2<Object, Object, Object> {
    public final String title;
    public final Transform modifier;
    public final ContentLambda style;
    public final Function1 onPlay;
    public final int remainingMinutes;
    public final boolean wrap;
    public final int maxReminders;
    public final int programId;
    /**
     * The caller's changed flags as first given; invoke ORs in bit 0 on every restart and passes
     * the result through ComposerUtils.updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed back unchanged on each restart.
     */
    public final int defaults;

    public MediaTileBlock(String title, Transform modifier, ContentLambda style, Function1 onPlay, int remainingMinutes, boolean wrap, int maxReminders, int programId, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.onPlay = onPlay;
        this.remainingMinutes = remainingMinutes;
        this.wrap = wrap;
        this.maxReminders = maxReminders;
        this.programId = programId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer arrives as a plain Object and is wrapped by UiComposer.wrap before the
        // call. The changedArg argument is not read, so the flags never depend on what the
        // restarting caller passes.
        MediaUtils2.MediaTileContent(this.title, this.modifier, this.style, this.onPlay, this.remainingMinutes, this.wrap, this.maxReminders, this.programId, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
