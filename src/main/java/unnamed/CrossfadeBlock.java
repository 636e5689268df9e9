/*
 * Holds every argument of one CrossfadeContent call so the composition can replay that call when
 * its scope recomposes.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.CrossfadeContent (Crossfade(targetState)): recomposing its scope
 * calls it again with the same arguments and the caller's changed flags (bit 0 set: forced).
 */
public final class CrossfadeBlock implements Function2<Object, Object, Object> {
    public final Object targetState;
    public final Transform modifier;
    public final FiniteAnimationSpec spec;
    public final String label;
    public final ComposableLambda content;
    /**
     * These are the caller's original changed flags, kept unaltered; the forced bit is added only
     * at replay.
     */
    public final int changed;

    public CrossfadeBlock(Object targetState, Transform modifier, FiniteAnimationSpec spec, String label, ComposableLambda content, int changed) {
        this.targetState = targetState;
        this.modifier = modifier;
        this.spec = spec;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in bit 0 marks the replay as forced before the flags pass through
        // updateChangedFlags; the composer argument's own flags are ignored.
        MediaUtils2.CrossfadeContent(this.targetState, this.modifier, this.spec, this.label, this.content, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
