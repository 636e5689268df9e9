package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * The select instance a clause registers in (kotlinx.coroutines' SelectImplementation as
 * AwaitRegistrationFunction sees it): result is the clause's value once it is known, disposable
 * the completion handler to drop when the select is done.
 */
public final class SelectState {
    public Object result;
    public DisposableHandle disposable;
}
