/*
 * Holds a list-name dialog's title, initial name, save callback and changed flags, and when
 * invoked with a composer calls LibraryScreen.listNameDialog again with them, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of dialogs (R8-merged by kind); kind 3 reruns LibraryScreen.listNameDialog. */
public final class FilterUpdate implements Function2 {
    public final String title;
    public final String initialName;
    public final q31 onSave;
    public final int changed;
    public final byte kind;

    public FilterUpdate(String title, String initialName, q31 onSave, int changed, byte kind) {
        this.title = title;
        this.initialName = initialName;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            default:
                // The switch has only a default branch, so every kind reruns listNameDialog. The
                // second argument is never read, and bit 1 is set on the stored flags before they
                // go to updateChangedFlags.
                LibraryScreen.listNameDialog(this.title, this.initialName, this.onSave, (x41) x41.of(composer),
                        ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
