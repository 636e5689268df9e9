/*
 * Replays the actions dialog composable when its recompose scope restarts. The constructor
 * captures every argument of the original call together with its changed flags. h hands them back
 * to actionsDialog, unchanged and in the same order, with the composer the runtime passes in. The
 * fields follow actionsDialog's parameter order, so any change to that signature must be matched
 * here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Restart lambda of {@link MovieDetailComposables#actionsDialog}: when the runtime recomposes the scope it
 * calls the composable again with the captured arguments and the captured changed flags (marked
 * "changed" with bit 0, as Compose's restart does).
 */
public final class DialogRestart implements e41 {
    public final String title;
    public final String message;
    public final q31 onSelect;
    public final String confirmLabel;
    public final o31 onConfirm;
    public final String secondaryLabel;
    public final o31 onSecondary;
    public final o31 onCancel;
    public final String extraLabel;
    public final o31 onExtra;
    public final o31 onDismiss;
    /**
     * The changed flags of the original call; h sets bit 0 on them before every replay.
     */
    public final int flag;

    public DialogRestart(String title, String message, q31 onSelect, String confirmLabel, o31 onConfirm, String secondaryLabel, o31 onSecondary, o31 onCancel, String extraLabel, o31 onExtra, o31 onDismiss, int flag) {
        this.title = title;
        this.message = message;
        this.onSelect = onSelect;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
        this.onCancel = onCancel;
        this.extraLabel = extraLabel;
        this.onExtra = onExtra;
        this.onDismiss = onDismiss;
        this.flag = flag;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // The composer arrives untyped and is cast to x41; updateChangedFlags recomputes the flags
        // from the stored value with bit 0 set.
        MovieDetailComposables.actionsDialog(this.title, this.message, this.onSelect, this.confirmLabel, this.onConfirm, this.secondaryLabel, this.onSecondary, this.onCancel, this.extraLabel, this.onExtra, this.onDismiss, (x41) composer, ComposerUtils.updateChangedFlags(this.flag | 1));
        return Unit.INSTANCE;
    }
}
