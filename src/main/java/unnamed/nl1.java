package unnamed;

/**
 * The source a FrameTimeProvider reads a timestamp for. No caller uses a member of it.
 */
public interface nl1 {
}
