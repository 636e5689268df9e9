/*
 * One function object whose invoke dispatches on the mode byte, and the meaning of first, second,
 * third and number changes with it. Mode 0 records a state read made while a derived state is
 * being calculated. Mode 1 computes a cursor rectangle, feeds it to a helper and places one
 * placeable shifted by the helper's offset. Any other mode places an array of placeables at given
 * x positions with a vertical alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiModeAction implements Function1 {
   public final byte mode;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int number;

   /**
    * This constructor fixes mode 2, which falls to the default branch that places the placeables.
    */
   public MultiModeAction(Placeable[] first, Painter2 second, int number, int[] third) {
      this.mode = 2;
      this.first = first;
      this.second = second;
      this.number = number;
      this.third = third;
   }

   public MultiModeAction(Object first, Object second, Object third, int number, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
      this.number = number;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      int number = this.number;
      Object second = this.second;
      Object first = this.first;
      switch (mode) {
      case 0: {
         DerivedRecord record = (DerivedRecord) first;
         ReadScope scope = (ReadScope) second;
         DependencyMap dependencies = (DependencyMap) third;
         Object result = null;
         // Reading the record itself is reported through illegalState, and result stays null in
         // that case.
         if (value != record) {
            if (value instanceof StateHolder) {
               // Each dependency keeps the lowest level seen. For example, scope.value 5 and
               // number 2 give level 3: an existing entry of 4 becomes 3, and an absent one (index
               // < 0 compares against MAX_VALUE) is stored as 3.
               int level = scope.value - number;
               int index = dependencies.findIndex(value);
               dependencies.set(Math.min(level, index >= 0 ? dependencies.values[index] : Integer.MAX_VALUE), value);
            }

            result = unit;
         } else {
            ErrorLog.illegalState("A derived state calculation cannot read itself");
         }

         return result;
      }
      case 1: {
         MeasureRequest request = (MeasureRequest) first;
         LayoutScope layoutScope = (MeasuringScope) second;
         Placeable placeable = (Placeable) third;
         LayoutAligner aligner = (LayoutAligner) value;
         int cursor = request.cursor;
         LayoutHelper helper = request.helper;
         Alignment3 alignment = request.alignment;
         ParagraphHolder holder = (ParagraphHolder) request.layoutProvider.get();
         LayoutResult layout = null;
         if (holder != null) {
            layout = holder.result;
         }

         // The layout is null when the provider holds no paragraph, and the RTL flag comes from
         // the scope's layout direction.
         FloatRect rect = RectFactory.cursorRect(aligner, cursor, alignment, layout, layoutScope.getLayoutDirection() == LayoutDirection.Rtl, placeable.width);
         helper.update(Orientation.Horizontal, rect, number, placeable.width);
         // The placeable is shifted left by the helper's offset, rounded to whole pixels.
         LayoutAligner.placeAtRtl(aligner, placeable, Math.round(-helper.offsetState.floatValue()), 0);
         return unit;
      }
      default: {
         Placeable[] placeables = (Placeable[]) first;
         Painter2 policy = (Painter2) second;
         int[] positions = (int[]) third;
         LayoutAligner aligner = (LayoutAligner) value;
         int length = placeables.length;
         int index = 0;
         int positionIndex = 0;

         while (index < length) {
            Placeable placeable = placeables[index];
            placeable.getClass();
            placeable.measuredSize();
            // number is the space the alignment centres or edges each height within. positions is
            // read in step with placeables, so it must have at least as many entries.
            int offset = policy.alignment.align(placeable.height, number);
            LayoutAligner.placeAt(aligner, placeable, positions[positionIndex], offset);
            ++index;
            ++positionIndex;
         }

         return unit;
      }
      }
   }
}
