package unnamed;

/**
 * A polynomial over a GaloisField (Reed-Solomon). Coefficients run from the highest degree down to
 * the constant; leading zero coefficients are dropped, so the zero polynomial is {0}.
 */
public final class Polynomial {
   public final GaloisField field;
   public final int[] coefficients;

   public Polynomial(GaloisField field, int[] coefficients) {
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      }
      this.field = field;
      int length = coefficients.length;
      if (length > 1 && coefficients[0] == 0) {
         int first = 1;
         while (first < length && coefficients[first] == 0) {
            first++;
         }
         if (first == length) {
            this.coefficients = new int[]{0};
         } else {
            this.coefficients = new int[length - first];
            System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
         }
      } else {
         this.coefficients = coefficients;
      }
   }
}
