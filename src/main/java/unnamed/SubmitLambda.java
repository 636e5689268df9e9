package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The sign-in screen's submit click: the form turns busy ("Signing In…" /
 * "Creating…"), the shown message is cleared, and CredentialSubmitter sends the typed username and
 * password to the account (sign-up when creating, else sign-in) in the screen's scope; it puts
 * the account's error message (null on success) in the message state and ends the busy state.
 */
public final class SubmitLambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState message;
    public final boolean creating;
    public final AccountRepository account;
    public final MutableState username;
    public final MutableState password;

    public SubmitLambda(CoroutineScope scope, MutableState loading, MutableState message, boolean creating, AccountRepository account, MutableState username, MutableState password) {
        this.scope = scope;
        this.loading = loading;
        this.message = message;
        this.creating = creating;
        this.account = account;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        this.loading.setValue(Boolean.TRUE);
        this.message.setValue(null);
        final CredentialSubmitter submitter = new CredentialSubmitter(this.creating, this.account, this.username, this.password, this.message, this.loading);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> submitter.submit(c));
        return Unit.INSTANCE;
    }
}
