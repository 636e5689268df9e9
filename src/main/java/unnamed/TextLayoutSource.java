/*
 * Adapts a LayoutSource to ResultUtils by forwarding bounds() to the source's getBounds().
 */
package unnamed;

public final class TextLayoutSource extends ResultUtils {
   public final LayoutSource source;

   public TextLayoutSource(LayoutSource source) {
      this.source = source;
   }

   @Override
   public final FloatRect bounds() {
      return this.source.getBounds();
   }
}
