package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A permit pool's packed state word: a tag in bits 27..30 and the count of permits in use below
 * it (TaskRunner kind 0 gives a permit back while the tag matches).
 */
public final class PackedState extends AtomicInteger {
    public PackedState(int initialValue) {
        super(initialValue);
    }
}
