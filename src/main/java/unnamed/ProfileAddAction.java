package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A profile tile's click on the "Who's Watching?" grid (ProfilesScreen; R8 kind 2):
 * in edit mode the profile is selected (its edit form opens); otherwise it is remembered as the
 * last one chosen (saveLastId) and handed to onProfile.
 */
public final class ProfileAddAction implements Function0 {
    public final ProfileEntry profile;
    public final ProfileRepository repository;
    public final Function1 onProfile;
    public final MutableState editMode;
    public final MutableState selected;
    public final byte kind;

    public ProfileAddAction(ProfileEntry profile, ProfileRepository repository, Function1 onProfile, MutableState editMode, MutableState selected, byte kind) {
        this.profile = profile;
        this.repository = repository;
        this.onProfile = onProfile;
        this.editMode = editMode;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.editMode.getValue()).booleanValue()) {
            this.selected.setValue(this.profile);
        } else {
            this.repository.saveLastId(this.profile.id);
            this.onProfile.invoke(this.profile);
        }
        return Unit.INSTANCE;
    }
}
