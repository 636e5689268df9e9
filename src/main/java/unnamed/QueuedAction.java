package unnamed;

/**
 * Runnables posted to the main thread (R8-merged; kind selects the body). Kind 29 (FrameJankMonitor,
 * after two janky batches of frames): lowers the learned performance tier by one, down to 0, keeps it
 * in the "learnedTier2" preference and applies the tier, so a setting of Auto takes the lighter paths.
 */
public final class QueuedAction implements Runnable {
    public final Object target;
    public final byte kind;

    public QueuedAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AppSettings settings = (AppSettings) this.target;
                int tier = settings.learnedTier.getIntValue();
                if (tier > 0) {
                    settings.learnedTier.setIntValue(tier - 1);
                    settings.prefs.edit().putInt("learnedTier2", tier - 1).apply();
                    settings.applyPerformanceTier();
                }
            }
        }
    }
}
