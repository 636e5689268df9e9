package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int used as a flag (0 at first); compareAndSet as AtomicInteger's. */
public final class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int initialValue) {
        super(initialValue);
    }
}
