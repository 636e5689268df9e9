package unnamed;

/**
 * Pairs a value with its rn1 type. Both fields are fixed at construction and neither is checked
 * for null.
 */
public final class TypedPair {
   public final rn1 type;
   public final Object value;

   public TypedPair(rn1 type, Object value) {
      this.type = type;
      this.value = value;
   }
}
