/*
 * Process-wide lifecycle owner, exposed as the single instance, that counts resumed activities and
 * drives its LifecycleRegistry. When the resume count reaches 1 and firstStart is still true, it
 * sends ON_RESUME to the registry and clears firstStart. On later resumes it instead removes the
 * pending delayedPause callback from handler.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements HasStyle {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry getStyle;
    public final DelayedPercentageAnimation delayedPause;
    public int startCount;
    public int resumeCount;
    public boolean firstStart = true;
    public boolean firstResume = true;
    public final LifecycleInitListener initializationListener;
    public Handler handler;

    public ProcessLifecycleOwner() {
        this.getStyle = new LifecycleRegistry(this, true);
        this.delayedPause = new DelayedPercentageAnimation(this, (byte) 22);
        this.initializationListener = new LifecycleInitListener(this);
    }

    public final void onActivityResumed() {
        int i = this.resumeCount + 1;
        this.resumeCount = i;
        // Only the step from 0 to 1 acts; further resumes just increment the count.
        if (i == 1) {
            if (!this.firstStart) {
                Handler handler = this.handler;
                // handler must be set before this branch runs, or getClass() throws
                // NullPointerException.
                handler.getClass();
                handler.removeCallbacks(this.delayedPause);
                return;
            }
            LifecycleRegistry value = this.getStyle;
            LifecycleEvent event = LifecycleEvent.ON_RESUME;
            value.handleLifecycleEvent(event);
            this.firstStart = false;
        }
    }

    @Override
    public final EmojiLifecycleRegistry getStyle() {
        return this.getStyle;
    }
}
