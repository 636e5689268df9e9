/*
 * Holds one of two result shapes, chosen by the constructor used: a painter with the ImageResult
 * it came from, or a completed image load with its request, data source, cache keys and two flags.
 * equals, hashCode and toString all branch on whether painter is null, so a painter-form object
 * built with a null painter behaves as the image form. getRequest returns null in the painter form
 * and getState returns null in the image form.
 */
package unnamed;

public final class SuccessResult implements StateSource, ImageResult {
   public final Painter painter;
   public final ImageResult result;
   // The completed image load (the ImageResult side): equality covers all seven fields, and
   // memoryCacheKey and diskCacheKey may be null. painter and result are null in these.
   public final ImageValue image;
   public final PlayerConfig request;
   public final ImageDataSource dataSource;
   public final MemoryCacheKey memoryCacheKey;
   public final String diskCacheKey;
   public final boolean isSampled;
   public final boolean isPlaceholderCached;

   /**
    * Painter form: the seven image-load fields are left null or false.
    */
   public SuccessResult(Painter painter, ImageResult result) {
      this.painter = painter;
      this.result = result;
      this.image = null;
      this.request = null;
      this.dataSource = null;
      this.memoryCacheKey = null;
      this.diskCacheKey = null;
      this.isSampled = false;
      this.isPlaceholderCached = false;
   }

   /**
    * Image form: painter and result stay null, which selects the image-load branch in equals,
    * hashCode and toString.
    */
   public SuccessResult(ImageValue image, PlayerConfig request, ImageDataSource dataSource, MemoryCacheKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
      this.painter = null;
      this.result = null;
      this.image = image;
      this.request = request;
      this.dataSource = dataSource;
      this.memoryCacheKey = memoryCacheKey;
      this.diskCacheKey = diskCacheKey;
      this.isSampled = isSampled;
      this.isPlaceholderCached = isPlaceholderCached;
   }

   @Override
   public final PlayerConfig getRequest() {
      return this.request;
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
      } else if (this.painter == null) {
         SuccessResult successResult = (SuccessResult)other;
         if (!Equality.areEqual(this.image, successResult.image)) {
            return false;
         } else if (!Equality.areEqual(this.request, successResult.request)) {
            return false;
         } else if (this.dataSource != successResult.dataSource) {
            return false;
         } else if (!Equality.areEqual(this.memoryCacheKey, successResult.memoryCacheKey)) {
            return false;
         } else if (!Equality.areEqual(this.diskCacheKey, successResult.diskCacheKey)) {
            return false;
         } else if (this.isSampled != successResult.isSampled) {
            return false;
         } else {
            return this.isPlaceholderCached == successResult.isPlaceholderCached;
         }
      } else {
         SuccessResult success = (SuccessResult)other;
         // Painter form: painter and result are compared with equals, so result must be non-null
         // whenever painter is.
         return this.painter.equals(success.painter) && this.result.equals(success.result);
      }
   }

   @Override
   public int hashCode() {
      if (this.painter == null) {
         // image, request and dataSource must not be null here. The two cache keys contribute 0
         // when null; isPlaceholderCached is added last, with no further multiply by 31.
         int hash = this.image.hashCode() * 31;
         hash = (this.request.hashCode() + hash) * 31;
         hash = (this.dataSource.hashCode() + hash) * 31;
         MemoryCacheKey memoryKey = this.memoryCacheKey;
         hash = (hash + (memoryKey == null ? 0 : memoryKey.hashCode())) * 31;
         String diskKey = this.diskCacheKey;
         int withSampled = StringFormat.hashWithFlag((hash + (diskKey != null ? diskKey.hashCode() : 0)) * 31, 31, this.isSampled);
         return Boolean.hashCode(this.isPlaceholderCached) + withSampled;
      }
      // Painter form hash is painter hash times 31 plus result hash; both must be non-null.
      return this.result.hashCode() + this.painter.hashCode() * 31;
   }

   @Override
   public String toString() {
      if (this.painter == null) {
         // The image form prints as "SuccessResult(...)" with all seven fields; the painter form
         // prints as "Success(painter=..., result=...)".
         return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ')';
      }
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
