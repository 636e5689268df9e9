package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update dialog's button actions (UpdateScreenContent), picked by kind: 0 "Update Now" /
 * "Optimize Now" on an Available update, 3 "Update Now" while waiting for the install permission
 * and 4 "Try Again" after an error start the download and install (UpdateManager.installUpdate,
 * which asks for the permission first when it is missing); 1 "Install Now" installs the APK that
 * is already downloaded; 2 "Allow Installs" opens the system screen that grants the permission.
 */
public final class UpdateActionHandler implements Function0<Object> {
    public final UpdateManager manager;
    public final UpdateState state;
    public final byte kind;

    public UpdateActionHandler(UpdateManager manager, UpdateState state, byte kind) {
        this.manager = manager;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.manager.installUpdate(((UpdateState.Available) this.state).info);
                break;
            case 1:
                this.manager.installDownloaded(((UpdateState.Downloaded) this.state).info);
                break;
            case 2:
                this.manager.openInstallPermissionSettings();
                break;
            case 3:
                this.manager.installUpdate(((UpdateState.Downloading) this.state).info);
                break;
            default:
                this.manager.installUpdate(((UpdateState.Error) this.state).info);
                break;
        }
        return Unit.INSTANCE;
    }
}
