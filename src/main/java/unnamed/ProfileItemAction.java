package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * R8-merged lambda, chosen by kind. Kind 1 (LambdaAction kind 26, DispatchLambda kind 21's column):
 * item content over a row's titles: the card of row.items[index]; a press hands the item to onOpen.
 * The library is kept for the column's recomposition checks. (ProfilesScreen's kinds 3 and 4, its
 * profile editor's completion actions, are not written here.)
 */
public final class ProfileItemAction implements Function4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ProfileItemAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                MediaRow row = (MediaRow) this.first;
                final Function1 onOpen = (Function1) this.third;
                Composer composer = (Composer) composerArg;
                final MediaItem item = row.items.get((Integer) indexArg);
                Function0 onClick = () -> {
                    onOpen.invoke(item);
                    return Unit.INSTANCE;
                };
                MediaItemComposables.mediaItemCard(item, null, onClick, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                // ProfilesScreen's add form is done (name, colour index, avatar, kids):
                // the new profile (a fresh id; a blank name takes the repository's default name)
                // joins the list, which is saved; the form closes and the profile is chosen.
                Function1 onProfile = (Function1) this.first;
                ProfileRepository repository = (ProfileRepository) this.second;
                String name = ((String) itemScope).trim();
                ProfileEntry profile = new ProfileEntry(((Integer) indexArg).intValue(), java.util.UUID.randomUUID().toString(),
                        name.isEmpty() ? repository.defaultName : name, (String) composerArg, ((Boolean) changedArg).booleanValue());
                repository.profiles.add(profile);
                repository.saveProfiles();
                ((androidx.compose.runtime.MutableState) this.third).setValue(Boolean.FALSE);
                onProfile.invoke(profile);
                return Unit.INSTANCE;
            }
            case 4: {
                // ProfilesScreen's edit form is saved: updateProfile (which keeps the id
                // and saves), then the form closes.
                ProfileRepository repository = (ProfileRepository) this.first;
                repository.updateProfile((ProfileEntry) this.second, (String) itemScope, ((Integer) indexArg).intValue(), (String) composerArg, ((Boolean) changedArg).booleanValue());
                ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ProfileItemAction kind " + this.kind);
        }
    }
}
