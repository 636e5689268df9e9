/*
 * Immutable value holding two paragraph settings, a font-padding flag and an emoji support match
 * code; equality and hashing compare both fields, and toString renders the match code through
 * EmojiMatchNames.
 */
package unnamed;

public final class PlatformParagraphStyle {
   public final boolean includeFontPadding;
   public final int emojiSupportMatch;

   /**
    * Takes the match code before the padding flag, the reverse of field order.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   /**
    * Defaults to no font padding and match code 0.
    */
   public PlatformParagraphStyle() {
      this.includeFontPadding = false;
      this.emojiSupportMatch = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlatformParagraphStyle)) {
         return false;
      } else {
         boolean includeFontPadding = this.includeFontPadding;
         PlatformParagraphStyle style = (PlatformParagraphStyle) other;
         if (includeFontPadding != style.includeFontPadding) {
            return false;
         } else if (this.emojiSupportMatch != style.emojiSupportMatch) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The emoji code plus 31 times the boolean hash; e.g. padding false and match 0 give 0 +
      // 1237 * 31 = 38347.
      return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
   }

   @Override
   public String toString() {
      String match = EmojiMatchNames.describe(this.emojiSupportMatch);
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + match + ")";
   }
}
