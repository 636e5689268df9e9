/*
 * Extends Geometry with two Channel fields, each created per instance.
 */
package unnamed;

public final class ChannelPair extends Geometry {
    public final Channel readChannel = new Channel();
    public final Channel writeChannel = new Channel();
}
