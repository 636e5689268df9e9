package unnamed;

import android.os.Message;

/**
 * Stand-in for media3's SystemHandlerWrapper.SystemMessage (androidx.media3 can't be had): one
 * {@link Message} that is sent to its handler once.
 */
public final class PlayerMessage {
    public Message message;

    public void sendToTarget() {
        Message message = this.message;
        message.getClass();
        message.sendToTarget();
        this.message = null;
    }
}
