package unnamed;

/**
 * R8-merged Runnables; {@link #kind} picks the body. Kind 10 sends a snapshot observer's taken
 * changes ({@link NotifierHolder#sendNotifications()}).
 */
public final class NotifyTask implements Runnable {
    public final Object target;
    public final byte kind;

    public NotifyTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10:
                ((NotifierHolder) this.target).sendNotifications();
                return;
            default:
                throw new IllegalStateException("NotifyTask kind " + this.kind);
        }
    }
}
