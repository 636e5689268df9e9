package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;

/**
 * The app shell's profile sync effect (ContentLambda2 kind 1: LaunchedEffect keyed on the
 * account's change counter, kind 1): after the account's sync has rewritten the synced preference
 * files, the profile list is read again, the chosen profile is replaced by its new copy (same id),
 * and the session reloads the profile's lists. The block does not suspend.
 */
public final class sm2 implements e41 {
    public final ProfileRepository profiles;
    public final HomeLibrary session;
    public final MutableState selectedProfile;
    public final byte kind;

    public sm2(ProfileRepository profiles, HomeLibrary session, MutableState selectedProfile, Object completion, byte kind) {
        this.profiles = profiles;
        this.session = session;
        this.selectedProfile = selectedProfile;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        List loaded = this.profiles.loadProfiles();
        if (!loaded.equals(this.profiles.profiles)) {
            this.profiles.profiles.clear();
            this.profiles.profiles.addAll(loaded);
        }
        ProfileEntry selected = (ProfileEntry) this.selectedProfile.getValue();
        if (selected != null) {
            for (Object entry : loaded) {
                ProfileEntry profile = (ProfileEntry) entry;
                if (profile.id.equals(selected.id) && !profile.equals(selected)) {
                    this.selectedProfile.setValue(profile);
                    break;
                }
            }
        }
        if (this.session != null) {
            this.session.reloadFromStore();
        }
        return Unit.INSTANCE;
    }
}
