package unnamed;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument actions; {@link #kind} picks the body. Kind 3 is an infinite
 * transition's SideEffect (animateValue): when the remembered animation's end points or spec no
 * longer match the ones composed now, it takes the new ones. The other kinds (ProfilesScreen,
 * MediaActionsContent kind 2, PlaybackActionsBar kind 5) are added by their owners.
 */
public final class EditProfileAction implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public EditProfileAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Kind 0, ProfilesScreen's "Delete" (repository, profile, selected-profile state,
     * edit-mode state): the profile leaves the list, the list is saved, the form closes and edit
     * mode ends.
     */
    public EditProfileAction(Object first, Object second, Object third, Object fourth) {
        this(first, second, third, fourth, (byte) 0);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ProfileRepository repository = (ProfileRepository) this.first;
                ProfileEntry profile = (ProfileEntry) this.second;
                java.util.Iterator it = repository.profiles.iterator();
                while (it.hasNext()) {
                    if (((ProfileEntry) it.next()).id.equals(profile.id)) {
                        it.remove();
                    }
                }
                repository.saveProfiles();
                ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                ((androidx.compose.runtime.MutableState) this.fourth).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                // MediaActionsContent's "Mark Season N as Watched" / "Mark as Watched" / "Mark as
                // Unwatched" (title, the season's marker, its episodes, the watched toggle): a
                // show's season episodes are marked watched, a film's watched state flips.
                if (Strings.areEqual(((MediaItem) this.first).mediaType, "tv")) {
                    ((kotlin.jvm.functions.Function1) this.second).invoke(this.third);
                } else {
                    ((Function0) this.fourth).invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Float initialValue = (Float) this.first;
                MeasureResult state = (MeasureResult) this.second;
                Float targetValue = (Float) this.third;
                AnimationSpec spec = (AnimationSpec) this.fourth;
                if (!initialValue.equals(state.initialValue) || !targetValue.equals(state.targetValue)) {
                    state.updateValues(initialValue, targetValue, spec);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // PlaybackActionsBar's "Start Over" (play callback, title, episode, the
                // episode-and-services state): as its Play (SyncListAction) with the services the
                // state holds, but from the start (last argument true).
                kotlin.Pair pair = (kotlin.Pair) ((androidx.compose.runtime.MutableState) this.fourth).getValue();
                java.util.List services = pair != null ? (java.util.List) pair.getSecond() : null;
                ((kotlin.jvm.functions.Function4) this.first).invoke(this.second, this.third, services != null ? services : kotlin.collections.EmptyList.INSTANCE, true);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EditProfileAction kind " + this.kind);
        }
    }
}
