package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The app shell's router content (MediaDetailLambda mode 0 hands it its thirteen captures in its own
 * order): the current route drawn by the router's body, MediaDetailLambda mode 1. The captures map
 * as mode 1 reads them: the shell's overlay flag is the expandable panel's flag, the chosen-profile
 * state the profile holder, and the back-step flag the navigation direction the item openers set.
 * Plainest form: the route is swapped without a transition.
 */
public final class DetailContentLambda implements e41 {
    public final Keyed screen;
    public final MutableState backPressed;
    public final HomeLibrary library;
    public final AccountRepository account;
    public final HomeCatalog catalog;
    public final ProfileRepository profiles;
    public final AppSettings settings;
    public final String shownExpiry;
    public final UpdateManager updater;
    public final String expiryLabel;
    public final MutableState overlay;
    public final SnapshotStateList backStack;
    public final MutableState selectedProfile;

    public DetailContentLambda(Keyed screen, MutableState backPressed, HomeLibrary library, AccountRepository account, HomeCatalog catalog, ProfileRepository profiles,
                               AppSettings settings, String shownExpiry, UpdateManager updater, String expiryLabel, MutableState overlay, SnapshotStateList backStack,
                               MutableState selectedProfile) {
        this.screen = screen;
        this.backPressed = backPressed;
        this.library = library;
        this.account = account;
        this.catalog = catalog;
        this.profiles = profiles;
        this.settings = settings;
        this.shownExpiry = shownExpiry;
        this.updater = updater;
        this.expiryLabel = expiryLabel;
        this.overlay = overlay;
        this.backStack = backStack;
        this.selectedProfile = selectedProfile;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return new MediaDetailLambda(this.library, this.screen, this.account, this.catalog, this.profiles, this.settings, this.shownExpiry, this.updater,
                this.expiryLabel, this.overlay, this.backStack, this.selectedProfile, this.backPressed).h(composer, changed);
    }
}
