package unnamed;

import android.os.Handler;

/**
 * Stand-in for media3's SystemHandlerWrapper (androidx.media3 can't be had): the player's
 * {@link Handler} and the message calls its users make on it, under the names each caller uses.
 */
public final class PlayerHandler {
    public final Handler handler;

    public PlayerHandler(Handler handler) {
        this.handler = handler;
    }

    /** A pooled message wrapper (obtainSystemMessage); the caller sets its message. */
    public static PlayerMessage newMessage() {
        return new PlayerMessage();
    }

    /** sendEmptyMessage. */
    public boolean g(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    /** sendEmptyMessage (the name PlayerCallback uses). */
    public boolean setPosition(int what) {
        return g(what);
    }

    public void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    /** removeMessages (the name PlayerCallback uses). */
    public void setFlags(int what) {
        removeMessages(what);
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
