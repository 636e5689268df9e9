package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Merged Function0 over one Boolean snapshot state (R8 group; the kind picks the body). The app
 * shell's router (MediaDetailLambda mode 1): 17 and 19 raise the flag (settings' "Sign in" opens the
 * account / sync panel; the collapsed syncing screen expands), 16, 18 and 20 lower it (the sync
 * panel's and the title's list menu's dismiss). 3 = ProfilesScreen's "Edit Profiles" / "Done"
 * (edit mode toggled). ProfilesScreen's 0/1/2 and SettingsScreen's 15 are their owners' to append.
 */
public final class ArrangeAction implements o31 {
    public final MutableState state;
    public final byte kind;

    public ArrangeAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 3:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return o34.a;
            case 16:
            case 18:
            case 20:
                this.state.setValue(Boolean.FALSE);
                return o34.a;
            case 15: // SettingsScreen's Display profile button raises the panel's profile flag.
            case 17:
            case 19:
                this.state.setValue(Boolean.TRUE);
                return o34.a;
            case 0:
                // ProfilesScreen's add form: Cancel closes it.
                this.state.setValue(Boolean.FALSE);
                return o34.a;
            case 1:
                // ProfilesScreen's edit form: Cancel closes it (no profile selected).
                this.state.setValue(null);
                return o34.a;
            case 2:
                // ProfilesScreen's "Add Profile" tile opens the add form.
                this.state.setValue(Boolean.TRUE);
                return o34.a;
            default:
                throw new UnsupportedOperationException("ArrangeAction kind " + this.kind);
        }
    }
}
