package unnamed

import java.nio.ByteBuffer

/**
 * One unit found by PlayerUtils.parsePackets (media3's ObuParser.Obu): [version] is the header's
 * type bits (3-6) and [payload] the unit's bytes, sharing content with the parsed buffer.
 */
class PacketUnit(@JvmField val version: Int, @JvmField val payload: ByteBuffer)
