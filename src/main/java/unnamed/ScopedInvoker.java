package unnamed;

/**
 * Callback that holds a scope, settings and five states and passes them all to
 * ScreenActions.launch each time it is invoked.
 */
public final class ScopedInvoker implements Callback {
    public final CoroutineScope2 scope;
    public final ValueState flagState;
    public final ValueState timeState;
    public final ApiClient settings;
    public final ValueState selectedState;
    public final ValueState lengthState;
    public final ValueState visibleState;

    public ScopedInvoker(
        CoroutineScope2 coroutineScope, ValueState valueState, ValueState valueState2,
        ApiClient apiClient, ValueState valueState3, ValueState valueState4,
        ValueState valueState5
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
        // Argument order must match ScreenActions.launch; five of them share the ValueState type,
        // so a swap would still compile.
        ScreenActions.launch(
            this.scope, this.flagState, this.timeState,
            this.settings, this.selectedState, this.lengthState, this.visibleState
        );
        return UnitValue.INSTANCE;
    }
}
