/*
 * Handle with acquire, which can throw IOException, and release, which declares no exception.
 */
package unnamed;

import java.io.IOException;

public interface ResourceHandle {
	public void acquire() throws IOException;

	public void release();
}
