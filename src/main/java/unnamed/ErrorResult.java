/*
 * Bundles a request, an image that may be null and a throwable into an ImageResult value, with
 * equality and hashing over all three.
 */
package unnamed;

public final class ErrorResult implements ImageResult {
   public final ImageValue image;
   public final PlayerConfig request;
   public final Throwable throwable;

   public ErrorResult(ImageValue image, PlayerConfig request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public final PlayerConfig getRequest() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult)) {
         return false;
      } else {
         ErrorResult result = (ErrorResult)other;
         if (!Equality.areEqual(this.image, result.image)) {
            return false;
         } else if (!Equality.areEqual(this.request, result.request)) {
            return false;
         } else {
            // Throwable does not override equals, so unless a subclass does, two results built
            // from separate exception objects are unequal.
            return this.throwable.equals(result.throwable);
         }
      }
   }

   @Override
   public final int hashCode() {
      ImageValue image = this.image;
      int imageHash;
      // A null image hashes as 0. Request and throwable are dereferenced directly, so both must be
      // non-null for hashing.
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return (imageHash * 31 + this.request.hashCode()) * 31 + this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
   }
}
