/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be
 * replayed with the composer passed to invoke. The kind byte picks the target: 0 for
 * ProfileSection, 1 for ConfirmDialog, and any other value for SelectableTrack. firstArg and
 * secondArg are cast to that target's types, and flag travels as a boolean or an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambdas taking a composer and changed flags; the kind selects the target.
 */
public final class ComposableWrapper implements Function2 {

    public final byte kind;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    public final int changed;

    /**
     * Builds a kind 0 wrapper; any nonzero flag becomes true.
     */
    public ComposableWrapper(Transform modifier, Function2 content, int changed, int flag){
        this.kind = 0;
        this.firstArg = modifier;
        this.secondArg = content;
        this.changed = changed;
        this.flag = flag != 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed$ = this.changed;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // ProfileSection takes the flag as a trailing int, 1 or 0, while the other two targets get
        // it back as a boolean.
        int flagInt = this.flag ? 1 : 0;
        switch (kind) {
            case 0 -> {
                Transform modifier = (Transform) firstArg;
                Function2 content = (Function2) secondArg;
                Composer $composer = (Composer) composer;
                ((Integer)changed).intValue();
                ProfileConstants.ProfileSection(modifier, content, $composer, ComposerUtils.updateChangedFlags(changed$ | 1), flagInt);
                return unit;
            }
            case 1 -> {
                Function1 onFirst = (Function1) firstArg;
                Function1 onSecond = (Function1) secondArg;
                Composer $composer = (Composer) composer;
                ((Integer)changed).intValue();
                Closer.ConfirmDialog(flagInt != 0, onFirst, onSecond, $composer, ComposerUtils.updateChangedFlags(changed$ | 1));
                return unit;
            }
            default -> {
                HandleDirection item = (HandleDirection) firstArg;
                SelectionManager viewModel = (SelectionManager) secondArg;
                Composer $composer = (Composer) composer;
                ((Integer)changed).intValue();
                PlayerUtils.SelectableTrack(flagInt != 0, item, viewModel, UiComposer.wrap($composer), ComposerUtils.updateChangedFlags(changed$ | 1));
                return unit;
            }
        }
    }

    /**
     * General constructor; kind must match the types of firstArg and secondArg, or invoke fails
     * with a ClassCastException.
     */
    public ComposableWrapper(byte kind, int changed, Object firstArg, Object secondArg, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

}
