/*
 * Captures every argument of one ShowRow call in final fields, so a later recomposition can replay
 * that call exactly. The object holds no state beyond these captured values.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.ShowRow (Crossfade over a transition): recomposing its scope
 * calls it again with the same arguments and the caller's changed flags (bit 0 set: forced).
 */
public final class ShowRowBlock implements Function2<Object, Object, Object> {
    public final Transition transition;
    public final Transform modifier;
    public final FiniteAnimationSpec spec;
    public final Function1 contentKey;
    public final ComposableLambda content;
    /**
     * These are the flags of the original call, stored unmodified. Bit 0 is added only at invoke
     * time.
     */
    public final int changed;

    public ShowRowBlock(Transition transition, Transform modifier, FiniteAnimationSpec spec, Function1 contentKey, ComposableLambda content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.spec = spec;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored. The stored flags, ORed with 1, go through
        // updateChangedFlags. The raw Composer is wrapped by UiComposer.wrap before ShowRow
        // receives it.
        MediaUtils2.ShowRow(this.transition, this.modifier, this.spec, this.contentKey, this.content, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
