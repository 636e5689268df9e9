package unnamed;

/**
 * Shared ZERO and ONE instances. Every operation treats all values alike except defaultValue.
 */
public final class PlaybackMode implements Operation {
    public static final PlaybackMode ZERO;
   public static final PlaybackMode ONE;

   static {
      ZERO = new PlaybackMode((byte) 0);
      ONE = new PlaybackMode((byte) 1);
   }

    public final byte value;

   public PlaybackMode(byte value) {
      this.value = value;
   }

   @Override
   public final ContextElement convert(final Scope key) {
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
   public final float defaultValue() {
      // Only value 0 gives 0.0. Value 1 and any other byte give 1.0.
      switch (this.value) {
         case 0:
            return 0.0F;
         case 1:
            return 1.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public final ContextElement apply(final ContextElement context) {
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
   public final Result transform(final Scope key) {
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
   public final Object fold(final BinaryFunction operation, final Object initial) {
      switch (this.value) {
         case 0:
            // The accumulator comes first and this mode second.
            return operation.invoke(initial, this);
         case 1:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }
}
