/*
 * Value key for a piece of text layout: a label, four float bounds, a TextStyle, a packed spacing
 * long, a line limit and a soft-wrap flag. Each construction also takes a fresh id from a static
 * counter guarded by a static lock. The id is left out of equals and hashCode, so keys built
 * separately with the same content are equal and hash alike while still carrying distinct ids.
 */
package unnamed;

import java.time.format.TextStyle;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutKey {
   public static int idCounter;
   public static final LockHandle lock = new LockHandle((byte)9);
   public final String label;
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final TextStyle style;
   public final long spacing;
   public final int maxLines;
   public final boolean softWrap;
   public final int id;

   public LayoutKey(String label, float left, float top, float right, float bottom, TextStyle style, long spacing, int maxLines, boolean softWrap) {
      int nextId;
      // The lock makes concurrent constructors each read and bump the counter exactly once, so no
      // two keys share an id until the int counter wraps.
      synchronized (lock) {
         nextId = idCounter++;
      }

      this.label = label;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.style = style;
      this.spacing = spacing;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.id = nextId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LayoutKey)) {
            return false;
         }

         LayoutKey key = (LayoutKey)other;
         if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
         }

         if (!FloatUtils.equalFloats(this.left, key.left)) {
            return false;
         }

         if (!FloatUtils.equalFloats(this.top, key.top)) {
            return false;
         }

         if (!FloatUtils.equalFloats(this.right, key.right)) {
            return false;
         }

         if (!FloatUtils.equalFloats(this.bottom, key.bottom)) {
            return false;
         }

         // style is dereferenced without a null check here and in hashCode, and hashCode also
         // calls label.hashCode(), so both must be non-null.
         if (!this.style.equals(key.style)) {
            return false;
         }

         long spacing = this.spacing;
         int flagZero = PackedColor.FLAG_ZERO;
         if (!ColorComparisons.isSame(spacing, key.spacing)) {
            return false;
         }

         if (this.maxLines != key.maxLines) {
            return false;
         }

         if (this.softWrap != key.softWrap) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int hash = Utils.hashScaled(this.left, this.label.hashCode() * 31, 31);
      hash = Utils.hashScaled(this.top, hash, 31);
      hash = Utils.hashScaled(this.right, hash, 31);
      hash = Utils.hashScaled(this.bottom, hash, 31);
      int styleHash = (this.style.hashCode() + hash) * 31;
      int flagZero = PackedColor.FLAG_ZERO;
      hash = StringFormat.combineLong(styleHash, 31, this.spacing);
      hash = StringFormat.combineInt(this.maxLines, hash, 31);
      // Every field before softWrap is folded in with a multiply by 31; the softWrap hash is added
      // last without one.
      return Boolean.hashCode(this.softWrap) + hash;
   }
}
