package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import tv.oblazo.app.MainActivity;

/**
 * Runnables that MainActivity posts (R8-merged; kind selects the body). Kind 1, posted 4 s after
 * onCreate so that start-up frames are not judged: starts the frame-jank monitor on the activity's
 * window (frame metrics exist from API 24). Its callbacks run on a background thread; when it finds
 * two janky batches in a row it posts QueuedAction kind 29 to the main thread, which lowers the
 * learned performance tier.
 */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public ActivityTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                if (Build.VERSION.SDK_INT < 24 || this.activity.isDestroyed()) {
                    return;
                }
                final HandlerThread metricsThread = new HandlerThread("FrameMetrics");
                metricsThread.start();
                final FrameJankMonitor monitor = new FrameJankMonitor(new LongHolder(), new AppSettings(this.activity), new ArrayList(), new IntCounter(), new Handler(Looper.getMainLooper()));
                this.activity.getWindow().addOnFrameMetricsAvailableListener(monitor, new Handler(metricsThread.getLooper()));
                final View decorView = this.activity.getWindow().getDecorView();
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        decorView.removeOnAttachStateChangeListener(this);
                        activity.getWindow().removeOnFrameMetricsAvailableListener(monitor);
                        metricsThread.quitSafely();
                    }
                });
            }
        }
    }
}
