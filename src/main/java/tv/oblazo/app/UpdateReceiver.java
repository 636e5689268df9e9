/*
 * Handles the package installer's status broadcasts for an update. A status needing user action
 * starts the confirmation activity carried in the intent. Status 0 does nothing here, and every
 * other status writes a message into the shared UpdateStore.installStatus state.
 */
package tv.oblazo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.UpdateStore;
import androidx.compose.runtime.MutableState;

public final class UpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without a status extra defaults to 1, which falls into the default branch
        // and is recorded as a failure.
        switch (intent.getIntExtra("android.content.pm.extra.STATUS", 1)) {
            case -1:
                // The installer needs user confirmation: launch the screen it provides
                Intent launch = Build.VERSION.SDK_INT >= 33 ? (Intent) intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class) : (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
                if (launch != null) {
                    Intent startIntent = launch.addFlags(268435456);
                    if (startIntent != null) {
                        try {
                            // A failure to start the confirmation screen is ignored, and no status
                            // is written.
                            context.startActivity(startIntent);
                        } catch (Throwable ignored) {
                        }
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 0:
                break;
            default:
                MutableState installStatus = UpdateStore.installStatus;
                String stringExtra = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                // The installer's message is used when present; otherwise the fixed text "Install
                // failed".
                installStatus.setValue(stringExtra != null ? stringExtra : "Install failed");
                break;
        }
    }
}
