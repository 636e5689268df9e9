package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The profile session's lifecycle effect (ContentLambda2 kind 1: DisposableEffect(session,
 * lifecycle), kind 1): each time the app resumes with a profile chosen, the session reloads its
 * lists from the profile's store (another device's sync or a background write may have changed
 * them). The observer leaves the lifecycle when the effect does.
 */
public final class ll2 implements q31 {
    public final jv1 lifecycle;
    public final MutableState selectedProfile;
    public final HomeLibrary session;
    public final byte kind;

    public ll2(jv1 lifecycle, MutableState selectedProfile, HomeLibrary session, byte kind) {
        this.lifecycle = lifecycle;
        this.selectedProfile = selectedProfile;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        final jv1 lifecycle = this.lifecycle;
        final MutableState selectedProfile = this.selectedProfile;
        final HomeLibrary session = this.session;
        final LifecycleObserver observer = new LifecycleObserver() {
            @Override
            public void onResume(HasStyle owner) {
                if (session != null && selectedProfile.getValue() != null) {
                    session.reloadFromStore();
                }
            }
        };
        lifecycle.addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycle.removeObserver(observer);
            }
        };
    }
}
