/*
 * Creates each font-loading thread as a NamedThread called "fonts-androidx" that runs the given
 * task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        return new NamedThread(r, "fonts-androidx");
    }
}
