package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Activity result contracts (ActivityResultContracts) by kind: 0 RequestPermission (input a
 * permission name, result Boolean granted), 1 StartActivityForResult (input an Intent, result the
 * returned Intent data when RESULT_OK, else null). SaveableState launches them.
 */
public final class FocusedVisibility {
    public final byte kind;

    public FocusedVisibility(byte kind) {
        this.kind = kind;
    }

    /** Kind 0: the result of a permission request with the given grant results. */
    public final Object parsePermissionResult(int[] grantResults) {
        return Boolean.valueOf(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /** Kind 1: the result of a started activity. */
    public final Object parseActivityResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? data : null;
    }
}
