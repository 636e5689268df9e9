package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The update dialog (UpdateScreenContent's host; the app shell's `cn1.c(updater, c, changed)` and
 * UpdateScreenContent kind 0's `Geometry.updateScreen`): while the manager's dialog flag is up
 * (set by checkForUpdates when there is something to show, cleared by dismiss/declineUpdate) a
 * Dialog shows the update card for the current state; back or outside = dismiss (decline).
 */
public final class UpdateDialog {
    private UpdateDialog() {
    }

    public static void show(final UpdateManager manager, Composer composer, int changed) {
        composer.startReplaceGroup(-1467340581);
        // The installer's failure (UpdateReceiver's installStatus) becomes the card's "Update problem" (BackgroundTask 18).
        androidx.compose.runtime.EffectsKt.LaunchedEffect(UpdateStore.installStatus.getValue(), new BackgroundTask(manager, UpdateStore.installStatus, null, (byte) 18), composer, 0);
        State visible = SnapshotStateKt.collectAsState(manager.getDialogShownFlow(), null, composer, 0, 1);
        // Read so that the card recomposes on every state change while it shows.
        SnapshotStateKt.collectAsState(manager.getStateFlow(), null, composer, 0, 1).getValue();
        if ((Boolean) visible.getValue()) {
            boolean changedManager = composer.changed(manager);
            Object content = composer.rememberedValue();
            if (changedManager || content == Composer.Companion.getEmpty()) {
                content = new UpdateScreenContent(manager);
                composer.updateRememberedValue(content);
            }
            Object dismiss = composer.rememberedValue();
            if (changedManager || dismiss == Composer.Companion.getEmpty()) {
                dismiss = (kotlin.jvm.functions.Function0) () -> {
                    manager.dismiss();
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(dismiss);
            }
            ce4.l((kotlin.jvm.functions.Function0) dismiss, null, (kotlin.jvm.functions.Function2) content, composer, 0, 2);
        }
        composer.endReplaceGroup();
    }
}
