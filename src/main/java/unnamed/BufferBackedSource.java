/*
 * Wraps a ByteBuffer in a public final field set once by the constructor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferBackedSource extends CollectionUtils {
	public final ByteBuffer buffer;

	public BufferBackedSource(ByteBuffer sc) {
		this.buffer = sc;
	}
}
