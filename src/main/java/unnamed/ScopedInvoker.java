/*
 * A no-argument callback that, on every invocation, calls ScreenActions.launch with the coroutine
 * scope, the repository and the five MutableState holders captured at construction, then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedInvoker implements Function0 {
    public final CoroutineScope scope;
    public final MutableState flagState;
    public final MutableState timeState;
    public final AccountRepository settings;
    public final MutableState selectedState;
    public final MutableState lengthState;
    public final MutableState visibleState;

    /**
     * The holders themselves are stored rather than their values, so launch receives the live
     * state objects each time instead of values taken at construction.
     */
    public ScopedInvoker(
        CoroutineScope coroutineScope, MutableState valueState, MutableState valueState2,
        AccountRepository apiClient, MutableState valueState3, MutableState valueState4,
        MutableState valueState5
    ) {
        this.scope = coroutineScope;
        this.flagState = valueState;
        this.timeState = valueState2;
        this.settings = apiClient;
        this.selectedState = valueState3;
        this.lengthState = valueState4;
        this.visibleState = valueState5;
    }

    @Override
    public final Object invoke() {
        ScreenActions.launch(
            this.scope, this.flagState, this.timeState,
            this.settings, this.selectedState, this.lengthState, this.visibleState
        );
        return UnitValue.INSTANCE;
    }
}
