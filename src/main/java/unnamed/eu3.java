package unnamed;

import android.view.View;

/**
 * A view's text input service (Compose's TextInputServiceAndroid) as its command runner
 * (InputMethodRunnable 0) reads it: {@code a} the view, {@code b} its input method access,
 * {@code m} the queued commands ({@link du3}), {@code n} the posted runner (null once it ran).
 * {@code send} queues a command and posts one runner for the queue.
 */
public final class eu3 {
    public final View a;
    public final zg b;
    public final a92 m = new a92();
    public Runnable n;

    public eu3(View view) {
        this.a = view;
        this.b = new zg(view);
    }

    public void send(du3 command) {
        this.m.add(command);
        if (this.n == null) {
            this.n = new InputMethodRunnable(this, (byte) 0);
            this.a.post(this.n);
        }
    }
}
