/*
 * Wraps a single String value as a CollectionUtils subtype.
 */
package unnamed;

public final class TextValue extends CollectionUtils {
   public final String value;

   public TextValue(String value) {
      this.value = value;
   }
}
