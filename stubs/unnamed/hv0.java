package unnamed;

/**
 * Stand-in for the fields of media3's ExoPlayerImplInternal (the playback loop) that its
 * listeners read (androidx.media3 can't be had; the player stand-in {@link zu0} runs no loop):
 * F and N are the dynamic and offload scheduling flags (N needs the sleeping renderer M),
 * d0 asks for a wakeup whatever the scheduling, q is the loop's handler (message 2 runs the loop
 * once more).
 */
public final class hv0 {
    public boolean F;
    public boolean N;
    public Object M;
    public boolean d0;
    public PlayerHandler q;

    public hv0(PlayerHandler handler) {
        this.q = handler;
    }
}
