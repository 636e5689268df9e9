package unnamed;

import android.app.Fragment;

/**
 * androidx.lifecycle's ReportFragment, which an activity carries below API 29 (tag
 * "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"): k is the process lifecycle's
 * listener (ProcessLifecycleOwner.r) that it tells when its activity starts and resumes.
 */
public class a23 extends Fragment {
    public static final int l = 0;
    public Object k;
}
