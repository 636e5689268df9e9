package unnamed;

/** The owner of a recompose scope (Compose's RecomposeScopeOwner): `dispatch(scope, null)` invalidates the scope. */
public interface CommandHandler {
    void dispatch(CommandKey scope, Object instance);
}
