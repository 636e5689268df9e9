package unnamed;

/**
 * The source that a ChannelCloser belongs to. Nothing reads a member of it.
 */
public class EventSource {
}
