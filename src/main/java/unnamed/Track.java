package unnamed;

/**
 * A pointer input change (Compose UI's PointerInputChange): the pointer's id, time, position
 * (packed Offset), whether it is down, its type (1 touch, 2 mouse, 3 stylus, 4 eraser, 0
 * unknown). release() consumes it, so later handlers leave it alone.
 */
public final class Track {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final int type;
    private boolean consumed;

    public Track(long id, long uptimeMillis, long position, boolean pressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.type = type;
    }

    /** The position, as DelayedRequest.kt reads it (a packed Offset handed on as a ColorValue). */
    public long getColor() {
        return this.position;
    }

    public void release() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return this.consumed;
    }
}
