package unnamed;

/**
 * Another name of the player's event listener ({@link Listener}, media3's {@code Player.Listener}).
 */
public interface PlayerEventListener extends Listener {
}
