/*
 * A Runnable whose work is picked by kind, with its three constructor objects cast to
 * kind-specific types inside run. Kind 0 starts an action mode and closes the given object if none
 * starts. Kind 1 flushes and releases an AudioTrack, notifies a listener on the handler's thread,
 * and counts down the shared pending-release total in vl. Kind 2 loads EmojiCompat metadata on the
 * supplied executor and reports any failure to the callback. Any other kind refreshes a period
 * queue tracker from a snapshot of a queue.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public final class ByteSwitchRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ByteSwitchRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                mc host = (mc) this.first;
                ic callback = (ic) this.second;
                jc closeable = (jc) this.third;
                host.h = host.a.startActionMode(new yy0(callback), 1);
                // A null result means no action mode started, so the closeable is closed right
                // away.
                if (host.h == null) {
                    closeable.close();
                }
                return;
            }
            case 1: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                cx1 listener = (cx1) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The post is skipped once the handler's thread has ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new r(listener, (byte) 8));
                    }
                    // The shared release executor is shut down once no release is pending
                    synchronized (vl.r) {
                        // With two releases pending the count goes from 2 to 1 and the executor
                        // stays; the last release takes it from 1 to 0, shuts the executor down
                        // and clears vl.s.
                        int remaining = vl.t - 1;
                        vl.t = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = vl.s;
                            executorService.getClass();
                            executorService.shutdown();
                            vl.s = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                x9 loader = (x9) this.first;
                er callback = (er) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    r11 config = gm1.F(loader.k);
                    // A missing config throws, which the catch below turns into callback.r and an
                    // executor shutdown.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    q11 metadataLoader = (q11) config.a;
                    // The executor is handed over while holding metadataLoader.m, the lock this
                    // loader keeps for that field.
                    synchronized (metadataLoader.m) {
                        metadataLoader.o = threadPoolExecutor;
                    }
                    config.a.a(new kq0(callback, threadPoolExecutor));
                } catch (Throwable th) {
                    callback.r(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            default: {
                m32 source = (m32) this.first;
                hi1 queue = (hi1) this.second;
                o32 periodId = (o32) this.third;
                qc0 collector = source.c;
                l03 periods = queue.f();
                pc0 queueTracker = collector.d;
                rp2 player = collector.g;
                player.getClass();
                queueTracker.b = li1.j(periods);
                // A non-empty period list makes its first entry e and the given periodId f; an
                // empty list leaves both as they were.
                if (!periods.isEmpty()) {
                    queueTracker.e = (o32) periods.get(0);
                    periodId.getClass();
                    queueTracker.f = periodId;
                }
                // d is computed from the player only while it is still unset.
                if (((o32) queueTracker.d) == null) {
                    queueTracker.d = pc0.b(player, (li1) queueTracker.b, (o32) queueTracker.e, (yv3) queueTracker.a);
                }
                queueTracker.e(((zu0) player).l());
                return;
            }
        }
    }
}
