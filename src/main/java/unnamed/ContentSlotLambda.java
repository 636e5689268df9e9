package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * Content of a card or surface that draws a composable built before it (kinds 1: the cast
 * member's image inside its round surface; 2: an episode's thumbnail inside its card). Called as a
 * Function3 (scope, composer, changed) by a Card, or as a Function2 (composer, changed) by a
 * Surface: skips when nothing changed, else invokes the content.
 */
public final class ContentSlotLambda implements f41, e41, kotlin.jvm.internal.FunctionBase<Object> {
    public final ComposableLambda content;
    public final byte kind;

    public ContentSlotLambda(ComposableLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        return e(null, composerArg, changedArg);
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            this.content.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity Kotlin's checked cast reads: a surface's content (BoxScope, composer, changed), so
     * ComposableLambdaImpl's cast to Function3 holds (a class that is both a Function2 and a
     * Function3 otherwise counts as arity 2).
     */
    @Override
    public int getArity() {
        return 3;
    }
}
