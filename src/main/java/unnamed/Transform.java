package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Transform {
   boolean isApplicable(Function1 predicate);

   Object evaluate(Function2 operation, Object initial);

   /**
    * Combining with d52.b returns this unchanged. Any other transform is paired with this in a
    * w00.
    */
   default Transform andThen(Transform other) {
      return other == d52.b ? this : new w00(this, other);
   }

   /** The modifier of this one's elements followed by the other's (Modifier.then). */
   /** Modifier.then under its shrunk name. */
   default Transform c(Transform other) {
      return andThen(other);
   }

   default Transform then(Transform other) {
      return andThen(other);
   }
}
