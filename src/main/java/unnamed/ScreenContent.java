package unnamed;

public final class ScreenContent implements TwoArgFunction {
    public final AppSettings viewModel;
    public final AccountRepository navigator;
    public final ProfileEntry screenState;
    public final UpdateManager listState;
    public final ClickAction onBack;
    public final TwoArgFunction content;
    public final ClickAction onDone;

    public ScreenContent(
            AppSettings viewModel,
            AccountRepository navigator,
            ProfileEntry screenState,
            UpdateManager listState,
            ClickAction onBack,
            TwoArgFunction content,
            ClickAction onDone,
            int flags) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.screenState = screenState;
        this.listState = listState;
        this.onBack = onBack;
        this.content = content;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer1, Object i) {
        UiComposer composer = (UiComposer) composer1;
        int v = ComposerUtils.updateChangedFlags(577);
        AppComposablesKt.ProfileScreen(
                viewModel,
                navigator,
                screenState,
                listState,
                onBack,
                content,
                onDone,
                composer,
                v);
        return UnitResult.VALUE;
    }
}
