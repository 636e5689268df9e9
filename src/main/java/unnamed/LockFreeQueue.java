/*
 * Queue built from a chain of LockFreeTaskQueueCore segments behind one volatile cursor field,
 * which is accessed through Unsafe using offsets resolved in the static initialiser. Add, remove
 * and close each try the segment the cursor holds; when that segment cannot serve the call, they
 * move the cursor to its next() with compare-and-swap and retry. size() decodes the counters
 * packed in the current segment's state word.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final long cursorOffset;
    // The served segment keeps its packed head/tail state in _state$volatile.
    public static final long segmentStateOffset;
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addLast(final Runnable task) {
        while (true) {
            final LockFreeTaskQueueCore tail = (LockFreeTaskQueueCore)UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeQueue.cursorOffset);
            // Result 0 returns true, 1 moves the cursor to next() and retries, 2 returns false,
            // and any other code retries on the same segment.
            final int tailResult = tail.addLast(task);
            if (tailResult == 0) {
                return true;
            }
            if (tailResult == 1) {
                final LockFreeTaskQueueCore next = tail.next();
                Unsafe unsafe;
                // The loop ends once the swap succeeds or the cursor no longer holds the old
                // segment, so racing threads never move it past more than one segment.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                } while (!unsafe.compareAndSwapObject(this, LockFreeQueue.cursorOffset, tail, next) && unsafe.getObjectVolatile(this, LockFreeQueue.cursorOffset) == tail);
            }
            else {
                if (tailResult == 2) {
                    break;
                }
                continue;
            }
        }
        return false;
    }

    public final void close() {
        while (true) {
            final LockFreeTaskQueueCore tail = (LockFreeTaskQueueCore)UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeQueue.cursorOffset);
            // When a segment's close() returns false, the cursor moves to next() and the close is
            // tried again there.
            if (tail.close()) {
                return;
            }
            final LockFreeTaskQueueCore next = tail.next();
            Unsafe unsafe;
            do {
                unsafe = UnsafeHolder.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, LockFreeQueue.cursorOffset, tail, next) && unsafe.getObjectVolatile(this, LockFreeQueue.cursorOffset) == tail);
        }
    }

    public final int size() {
        final LockFreeTaskQueueCore h = (LockFreeTaskQueueCore)UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeQueue.cursorOffset);
        h.getClass();
        final long state = UnsafeHolder.UNSAFE.getLongVolatile(h, LockFreeQueue.segmentStateOffset);
        // Bits 0-29 and 30-59 hold two indices, and size is their difference masked to 30 bits, so
        // wrap-around stays non-negative. For example, 5 and 12 give 7, and 1073741820 and 2 give
        // 6.
        return 1073741823 & (int)((0xFFFFFFFC0000000L & state) >> 30) - (int)(1073741823L & state);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            final LockFreeTaskQueueCore head = (LockFreeTaskQueueCore)unsafe.getObjectVolatile(this, LockFreeQueue.cursorOffset);
            final Object result = head.removeFirstOrNull();
            // Any result other than REMOVE_FROZEN, including null from an empty segment, is
            // returned as is.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return result;
            }
            final LockFreeTaskQueueCore next = head.next();
            do {
                unsafe = UnsafeHolder.UNSAFE;
            } while (!unsafe.compareAndSwapObject(this, LockFreeQueue.cursorOffset, head, next) && unsafe.getObjectVolatile(this, LockFreeQueue.cursorOffset) == head);
        }
    }

    static {
        try {
            // Offsets are resolved once; a missing field propagates its original exception through
            // rethrow and fails class initialisation.
            cursorOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
            segmentStateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueueCore.class.getDeclaredField("_state$volatile"));
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(ex), so the compiler
        // accepts that the final offsets are always assigned or the block exits.
        throw (T) thrown;
    }
}
