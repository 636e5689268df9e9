package unnamed;

/**
 * Re-invokes the composable with the captured arguments.
 */
public final class ComposableInvoker implements Function2 {


    public final Modifier modifier;
    public final boolean enabled;
    public final ClickAction leadingIcon;
    public final Transform style;
    public final ClickAction trailingIcon;
    public final boolean readOnly;
    public final Shape shape;

    public final ComposableLambda colors;
    /**
     * Used only in invoke. The changedArg passed at call time is ignored.
     */
    public final int changedBits;



    public ComposableInvoker(
            Modifier modifier,
            boolean enabled,
            ClickAction leadingIcon,
            Transform style,
            ClickAction trailingIcon,
            boolean readOnly,
            Shape shape,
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

        // Sets bit 0 on the captured changedBits before updateChangedFlags converts them for the
        // re-invocation with the given composer.
        int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        RangeFactory.create(modifier,enabled,leadingIcon,style,trailingIcon,readOnly, shape, colors,composer, changed);
        return Unit.INSTANCE;
    }

}
