package unnamed;

import java.util.Random;

/**
 * A ThreadLocal whose initial value on each thread is a new java.util.Random (kind 2, Kotlin's
 * PlatformThreadLocalRandom).
 */
public final class ThreadLocalProvider extends ThreadLocal {
    public final byte kind;

    public ThreadLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
