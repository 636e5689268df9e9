/*
 * Builds exponent and logarithm tables for a binary finite field from a primitive value and a
 * field size, and multiplies elements through those tables. Of the fields built when the class
 * loads, only DEFAULT_FIELD is stored.
 */
package unnamed;

public final class GaloisField {
   public final short primitive;
   public final short size;
   public final Polynomial zeroPolynomial;
   public final boolean zeroBased;
   public final int[] expTable;
   public final int[] logTable;
   public static final GaloisField DEFAULT_FIELD;

   static {
      new GaloisField(4201, 4096, 1);
      new GaloisField(1033, 1024, 1);
      new GaloisField(67, 64, 1);
      new GaloisField(19, 16, 1);
      DEFAULT_FIELD = new GaloisField(285, 256, 0);
      new GaloisField(301, 256, 1);
   }

   public GaloisField(int primitive, int size, int base) {
      this.primitive = (short) primitive;
      this.size = (short) size;
      this.zeroBased = base != 0;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int value = 1;
      // Each step doubles the value; once it reaches size, it is XORed with primitive and masked
      // to size - 1 to stay in range. With size 256, the values run 1, 2, 4 … 128 before the first
      // reduction.
      for (int i = 0; i < size; i++) {
         this.expTable[i] = value;
         value *= 2;
         if (value >= size) {
            value = (value ^ primitive) & size - 1;
         }
      }

      for (int i = 0; i < size - 1; i++) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zeroPolynomial = new Polynomial(this, new int[]{0});
   }

   public final int multiply(int left, int right) {
      if (left != 0 && right != 0) {
         int[] logTable = this.logTable;
         // The product is exp[(log a + log b) mod (size - 1)]. For example, 2·2 gives logs 1 + 1 =
         // 2 and returns expTable[2] = 4. Zero has no logarithm, so it is handled before this
         // lookup.
         int index = (logTable[left] + logTable[right]) % (this.size - 1);
         return this.expTable[index];
      } else {
         return 0;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("GF(0x");
      builder.append(Integer.toHexString(this.primitive));
      builder.append(',');
      builder.append(this.size);
      builder.append(')');
      return builder.toString();
   }
}
