/*
 * Immutable pairing of a one-byte tag with a payload spec, used as a value element.
 */
package unnamed;

public final class TaggedValue implements ValueElement {
   public final byte tag;
   public final PayloadSpec payload;

   public TaggedValue(PayloadSpec payload, byte tag) {
      this.tag = tag;
      this.payload = payload;
   }
}
