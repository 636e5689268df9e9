/*
 * A task whose nextDelayNanos does one of three jobs, chosen by the kind byte. Kind 0 writes a
 * frame through an incoming stream handler's writer. Kind 1 scans a connection pool, counts
 * connections in use and idle, evicts the longest-idle connection when needed, and returns the
 * nanosecond delay before the next scan. Any other kind calls perform on a ClickedButtonRunnable.
 * Kinds 0 and the default always return -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPoolTask extends Task {
    public final byte kind;
    public final Object target;

    public ConnectionPoolTask(String str, Object obj, byte b) {
        super(str, true);
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.Task
    public final long nextDelayNanos() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                IncomingStreamHandler incomingStreamHandler = (IncomingStreamHandler) obj;
                try {
                    // If the write fails, the handler is closed with error codes 2 and 2 and the
                    // exception.
                    incomingStreamHandler.writer.writeFrame(2, 0, false);
                } catch (IOException e) {
                    incomingStreamHandler.closeWithError(2, 2, e);
                }
                return -1L;
            case 1:
                RealConnectionPool connectionPool = (RealConnectionPool) obj;
                long nanoTime = System.nanoTime();
                // Starting at Long.MIN_VALUE lets the first idle connection become the candidate;
                // if none is idle, the value stays there and cannot trigger eviction by age.
                long j = Long.MIN_VALUE;
                int i = 0;
                int i2 = 0;
                RealConnection realConnection = null;
                Iterator it = ((ConcurrentLinkedQueue) connectionPool.connections).iterator();
                while (it.hasNext()) {
                    RealConnection realConnection2 = (RealConnection) it.next();
                    realConnection2.getClass();
                    // Each connection is counted while its own lock is held.
                    synchronized (realConnection2) {
                        if (connectionPool.pruneAndCount(realConnection2, nanoTime) > 0) {
                            i++;
                        } else {
                            i2++;
                            long j2 = nanoTime - realConnection2.idleAtNanos;
                            if (j2 > j) {
                                realConnection = realConnection2;
                                j = j2;
                            }
                        }
                    }
                }
                long j3 = connectionPool.keepAliveNanos;
                // Evict the longest-idle connection once it outlived the keep-alive or too many are idle
                if (j >= j3 || i2 > 5) {
                    // When i2 > 5, at least one idle connection was recorded, so realConnection is
                    // set here.
                    realConnection.getClass();
                    synchronized (realConnection) {
                        // The check runs again under the lock: if the connection gained
                        // allocations or its idle time changed since the scan, nothing is evicted
                        // and 0 asks for a rescan at once.
                        if (!realConnection.allocations.isEmpty() || realConnection.idleAtNanos + j != nanoTime) {
                            return 0L;
                        }
                        realConnection.noNewExchanges = true;
                        ((ConcurrentLinkedQueue) connectionPool.connections).remove(realConnection);
                    }
                    // The socket is closed after the lock is released.
                    Socket socket = realConnection.socket;
                    socket.getClass();
                    SocketUtils.closeQuietly(socket);
                    // When the last connection is gone, cleanupRunner is run.
                    if (((ConcurrentLinkedQueue) connectionPool.connections).isEmpty()) {
                        connectionPool.cleanupRunner.run();
                    }
                    return 0L;
                }
                // Waits until the longest-idle connection reaches the keep-alive; e.g. a
                // keep-alive of 300 s with 120 s idle gives 180 s.
                if (i2 > 0) {
                    return j3 - j;
                }
                // With every connection busy, the next scan comes one full keep-alive later.
                if (i > 0) {
                    return j3;
                }
                return -1L;
            default:
                ((ClickedButtonRunnable) obj).perform();
                return -1L;
        }
    }

    /**
     * This constructor fixes kind 1, the pool-cleanup job.
     */
    public ConnectionPoolTask(RealConnectionPool connectionPool, String str) {
        super(str, true);
        this.kind = (byte) 1;
        this.target = connectionPool;
    }
}
