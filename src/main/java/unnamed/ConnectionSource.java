/*
 * Wraps a connection's source so that reads pass through it, with a delegating timeout standing in
 * front of the source's own timeout. A failed read marks the connection's link failed and releases
 * the source before the error propagates. releaseSource moves the connection from state 5 to state
 * 6 once and detaches the timeout.
 */
package unnamed;

import java.io.IOException;

public abstract class ConnectionSource implements Source {
   public boolean closed;
   public final StreamCodec connection;
   public final DelegatingTimeout timeout;

   public ConnectionSource(StreamCodec connection) {
      this.connection = connection;
      this.timeout = new DelegatingTimeout(connection.source.timeout());
   }

   @Override
   public final Timeout timeout() {
      return this.timeout;
   }

   @Override
   public long q(long byteCount, Buffer2 sink) {
      try {
         StreamCodec connection = this.connection;
         // A null sink is rejected with a NullPointerException before any read.
         sink.getClass();
         try {
            // Lets the checked exception be caught from a call that does not declare it.
            if (false) {
               throw (IOException) null;
            }

            return connection.source.q(byteCount, sink);
         } catch (IOException e) {
            // Cleanup runs before the rethrow. If the connection is in neither state 5 nor state
            // 6, the IllegalStateException from releaseSource escapes in place of the IOException.
            connection.link.markFailed();
            this.releaseSource();
            throw e;
         }
      } catch (Throwable undeclared) {
         throw sneakyRethrow(undeclared);
      }
   }

   public final void releaseSource() {
      StreamCodec connection = this.connection;
      byte state = connection.state;
      // State 6 means the source is already released, so a second call does nothing.
      if (state != 6) {
         if (state == 5) {
            DelegatingTimeout timeout = this.timeout;
            Timeout delegate = timeout.delegate;
            // Timeout.d is swapped in before the old delegate is touched, so later timeout calls
            // through this wrapper no longer reach that delegate.
            timeout.delegate = Timeout.d;
            delegate.a();
            delegate.b();
            connection.state = 6;
         } else {
            StringBuilder message = new StringBuilder("state: ");
            message.append(connection.state);
            throw new IllegalStateException(message.toString());
         }
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
