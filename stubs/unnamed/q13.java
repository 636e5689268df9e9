package unnamed;

/**
 * Stand-in for media3's Renderer.WakeupListener as the player's internal half takes it
 * (androidx.media3 can't be had): a renderer asks the playback loop to run again ({@code a()},
 * onWakeup).
 */
public interface q13 {
    void a();
}
