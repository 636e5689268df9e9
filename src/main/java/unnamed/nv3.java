package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * runInterruptible's thread state (kotlinx.coroutines ThreadState) under its shrunk name: while a
 * blocking call runs on this thread, cancelling the job interrupts the thread. State (at offset q):
 * 0 working, 1 pending (call over), 2 interrupting, 3 interrupted. p is the job's cancel handle.
 */
public final class nv3 implements Function1 {
    public static final long q;

    static {
        try {
            q = UnsafeHolder.unsafe.objectFieldOffset(nv3.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int state;
    public DisposableHandle p;
    private final Thread targetThread = Thread.currentThread();

    /** Called on the job's cancellation: interrupts the thread while the call still runs. */
    @Override
    public Object invoke(Object cause) {
        while (true) {
            int s = state;
            if (s == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, q, 0, 2)) {
                    targetThread.interrupt();
                    state = 3;
                    return Unit.INSTANCE;
                }
            } else if (s == 1 || s == 2 || s == 3) {
                return Unit.INSTANCE;
            } else {
                p(s);
            }
        }
    }

    /** After the call: stops listening, and clears an interrupt that cancellation raised. */
    public void o() {
        while (true) {
            int s = state;
            if (s == 0) {
                if (UnsafeHolder.unsafe.compareAndSwapInt(this, q, 0, 1)) {
                    if (p != null) {
                        p.dispose();
                    }
                    return;
                }
            } else if (s == 2) {
                Thread.onSpinWait();
            } else if (s == 3) {
                Thread.interrupted();
                return;
            } else {
                p(s);
            }
        }
    }

    public static void p(int s) {
        throw new IllegalStateException("Illegal state " + s);
    }
}
