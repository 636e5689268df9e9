package unnamed;

import android.app.Fragment;
import android.content.Intent;

/**
 * A headless fragment that makes one SaveableState launch (a permission request or an activity
 * started for its result) and hands the result back to the launcher, then removes itself.
 */
public final class ResultFragment extends Fragment {
    static final int REQUEST_CODE = 1;
    SaveableState launcher;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.launcher != null) {
            this.launcher.deliver(this.launcher.contract.parsePermissionResult(grantResults));
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.launcher != null) {
            this.launcher.deliver(this.launcher.contract.parseActivityResult(resultCode, data));
        }
        finish();
    }

    private void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
