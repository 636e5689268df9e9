/*
 * Holds every argument of one call to RangeFactory.create, plus its changed bits, so Compose can
 * repeat that call with the same inputs on a later pass. Each invoke casts the first argument to
 * the Composer and ignores the second. It then forwards all captured values unchanged, together
 * with recomputed flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the composable with the captured arguments.
 */
public final class ComposableInvoker implements Function2 {


    public final TabRowScope modifier;
    public final boolean enabled;
    public final Function0 leadingIcon;
    public final Transform style;
    public final Function0 trailingIcon;
    public final boolean readOnly;
    public final TabColors shape;

    public final ComposableLambda colors;
    /**
     * Flag bits captured from the first call. They are never updated, so every re-invocation
     * starts from the same value.
     */
    public final int changedBits;



    public ComposableInvoker(
            TabRowScope modifier,
            boolean enabled,
            Function0 leadingIcon,
            Transform style,
            Function0 trailingIcon,
            boolean readOnly,
            TabColors shape,
            ComposableLambda colors,
            int changedBits) {


        this.modifier = modifier;

        this.enabled = enabled;

        this.leadingIcon = leadingIcon;

        this.style = style;

        this.trailingIcon = trailingIcon;

        this.readOnly = readOnly;

        this.shape = shape;

        this.colors = colors;

        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Sets bit 0 of the captured bits before they pass through
        // ComposerUtils.updateChangedFlags; the incoming changedArg plays no part in the result.
        int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        RangeFactory.create(modifier,enabled,leadingIcon,style,trailingIcon,readOnly, shape, colors,composer, changed);
        return Unit.INSTANCE;
    }

}
