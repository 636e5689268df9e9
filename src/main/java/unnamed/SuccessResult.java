package unnamed;

/**
 * Image load outcome that exposes its painter as state. Equality and hash use both painter and
 * result, which must be non-null.
 */
public final class SuccessResult implements StateSource {
   public final Painter painter;
   public final ImageResult result;

   public SuccessResult(Painter painter, ImageResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public Painter getState() {
      return this.painter;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessResult)) {
         return false;
      } else {
         SuccessResult success = (SuccessResult)other;
         return this.painter.equals(success.painter) && this.result.equals(success.result);
      }
   }

   @Override
   public int hashCode() {
      return this.result.hashCode() + this.painter.hashCode() * 31;
   }

   @Override
   public String toString() {
      Painter painter = this.painter;
      ImageResult result = this.result;
      StringBuilder builder = new StringBuilder("Success(painter=");
      builder.append(painter);
      builder.append(", result=");
      builder.append(result);
      builder.append(")");
      return builder.toString();
   }
}
