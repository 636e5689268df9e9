package unnamed;

/**
 * Stand-in for media3's PlayerId (androidx.media3 can't be had): which player a component serves;
 * no member of it is read.
 */
public final class PlayerIdentity {
}
