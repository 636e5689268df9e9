package unnamed;

public interface Transform {
   boolean isApplicable(q31 predicate);

   Object evaluate(e41 operation, Object initial);

   /**
    * Combining with d52.b returns this unchanged. Any other transform is paired with this in a
    * w00.
    */
   default Transform andThen(Transform other) {
      return other == d52.b ? this : new w00(this, other);
   }
}
