/*
 * Composable lambda that renders ProfileScreen with its seven captured values. When invoked, it
 * casts the first argument to Composer and passes changed flags derived from the constant 577
 * through ComposerUtils.updateChangedFlags, rather than from the second argument.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final AppSettings viewModel;
    public final AccountRepository navigator;
    public final ProfileEntry screenState;
    public final UpdateManager listState;
    public final Function0 onBack;
    public final Function2 content;
    public final Function0 onDone;

    public ScreenContent(
            AppSettings viewModel,
            AccountRepository navigator,
            ProfileEntry screenState,
            UpdateManager listState,
            Function0 onBack,
            Function2 content,
            Function0 onDone,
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
        Composer composer = (Composer) composer1;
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
        // Returns Unit because a Function2 must yield an object.
        return Unit.INSTANCE;
    }
}
