package unnamed;

import android.view.KeyEvent;

/**
 * A key event as key handlers get it: the platform event, under both names the handlers read.
 */
public final class KeyEventWrapper {
    public final KeyEvent event;
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
        this.nativeEvent = event;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventWrapper && ((KeyEventWrapper) other).event.equals(this.event);
    }

    @Override
    public int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.event + ')';
    }
}
