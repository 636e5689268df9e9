package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that names its threads: media3 Util.newSingleThreadExecutor's factory
 * (`(name, kind)`) and OkHttp's Util.threadFactory (`(name, daemon)`), which R8 merged.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;
    public final boolean daemon;

    public NamedThreadFactory(String name, byte kind) {
        this.name = name;
        this.kind = kind;
        this.daemon = false;
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.kind = 0;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
