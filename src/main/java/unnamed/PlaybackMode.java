/*
 * A MotionDurationScale that also acts as a single coroutine context element. A value of 0 gives a
 * scale factor of 0, so animations end at once; 1 and any other value give 1, leaving durations as
 * written. get, plus and minusKey hand off to BoxKt helpers, and fold applies the operation to
 * this element. Every switch arm in those four methods does the same thing for each value, so only
 * getScaleFactor depends on the mode. The instances are immutable and are shared through the three
 * static fields.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class PlaybackMode implements MotionDurationScale {
    public static final PlaybackMode ZERO;
   public static final PlaybackMode ONE;
   /** The scale a window uses by default: durations as written. */
   public static final PlaybackMode DEFAULT;

   static {
      // ZERO makes every animation duration 0; ONE leaves durations unchanged.
      ZERO = new PlaybackMode((byte) 0);
      ONE = new PlaybackMode((byte) 1);
      // DEFAULT is the same instance as ONE, so it compares equal to ONE by reference too.
      DEFAULT = ONE;
   }

    public final byte value;

   public PlaybackMode(byte value) {
      this.value = value;
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
      switch (this.value) {
         case 0:
            return BoxKt.toConverter(this, key);
         case 1:
            return BoxKt.toConverter(this, key);
         default:
            return BoxKt.toConverter(this, key);
      }
   }

   @Override
   public final float getScaleFactor() {
      switch (this.value) {
         case 0:
            return 0.0F;
         case 1:
            return 1.0F;
         // Any value other than 0 or 1 falls back to the normal scale of 1.
         default:
            return 1.0F;
      }
   }

   @Override
   public final CoroutineContext plus(final CoroutineContext context) {
      switch (this.value) {
         case 0:
            return BoxKt.toApplier(this, context);
         case 1:
            return BoxKt.toApplier(this, context);
         default:
            return BoxKt.toApplier(this, context);
      }
   }

   @Override
   public final CoroutineContext minusKey(final CoroutineContext.Key key) {
      switch (this.value) {
         case 0:
            return BoxKt.toTransformer(this, key);
         case 1:
            return BoxKt.toTransformer(this, key);
         default:
            return BoxKt.toTransformer(this, key);
      }
   }

   @Override
   public final Object fold(final Object initial, final Function2 operation) {
      switch (this.value) {
         case 0:
            // As a lone element, this applies the operation exactly once, with initial and this.
            return operation.invoke(initial, this);
         case 1:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }
}
