/*
 * Remembers where an element was placed in a SlotBuffer so that a later release() acts on that
 * slot only while it is still current. The buffer's lock is held for the whole check.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SlotReleaser implements SuspendCloseable {
   public final CancellableContinuationImpl continuation;
   public final SlotBuffer buffer;
   public final Object element;
   public final long index;

   public SlotReleaser(SlotBuffer buffer, long index, Object element, CancellableContinuationImpl continuation) {
      this.buffer = buffer;
      this.index = index;
      this.element = element;
      this.continuation = continuation;
   }

   @Override
   public final void release() {
      SlotBuffer buffer = this.buffer;
      synchronized (buffer) {
         // An index below the head has already left the buffer, so there is nothing to release.
         if (this.index < buffer.head()) {
            return;
         }

         Object[] slots = buffer.slots;
         slots.getClass();
         // Masking the index requires a power-of-two array length; with 8 slots, for example,
         // index 13 maps to slot 5.
         long index = this.index;
         // Only clear the slot if it still holds this releaser.
         if (slots[(int)index & slots.length - 1] != this) {
            return;
         }

         er.B(slots, index, er.p);
         buffer.compact();
      }
   }
}
