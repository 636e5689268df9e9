/*
 * Two-argument function whose behaviour is picked by kind: kind 0 maps a packed value to a result,
 * and kind 1 (or any other kind) merges two e2 records.
 */
package unnamed;

import kotlin.Function;

public final class Combiner implements e41 {
   public static final Combiner LONG_MAPPER = new Combiner((byte) 0);
   public static final Combiner MERGE_OP = new Combiner((byte) 1);
   public final byte kind;

   public Combiner(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object h(Object first, Object second) {
      switch (this.kind) {
      case 0: {
         Scope scope = (Scope) first;
         long value = ((a00) second).a;
         // 16L marks an unspecified color
         return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(d12.h0(value));
      }
      default: {
         e2 parent = (e2) first;
         e2 child = (e2) second;
         String label;
         // The parent's label and action each win when present; otherwise the child's is used. The
         // child must be non-null whenever the parent or one of its fields is null, because
         // child.a or child.b is read.
         if (parent == null || (label = parent.a) == null) {
            label = child.a;
         }

         Function action;
         if (parent == null || (action = parent.b) == null) {
            action = child.b;
         }

         return new e2(label, action);
      }
      }
   }
}
