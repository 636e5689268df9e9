package unnamed;

/**
 * Another name of the composition-local map that the composer hands out ({@code x41.l()}); the
 * same object as {@link ik2}.
 */
public interface ComposeState extends ik2 {
}
