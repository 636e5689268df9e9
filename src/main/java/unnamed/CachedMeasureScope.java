/*
 * Acts as a layout scope that forwards every density, unit-conversion and layout call to the
 * wrapped SubcomposeChildren. It adds measureSlot, which composes a slot's content once and then
 * reuses the resulting measurables. The slot provider is fetched from the owner once, when the
 * scope is built, and every later key and content-type lookup goes to that same object. Cached
 * lists are keyed by slot index, and this class only adds entries.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class CachedMeasureScope implements LayoutScope {
   public final SlotFactory owner;
   public final SubcomposeChildren density;
   public final ItemSlotProvider slotTable;
   public final SlotCache placeableCache;

   public CachedMeasureScope(SlotFactory owner, SubcomposeChildren density) {
      this.owner = owner;
      this.density = density;
      // owner.provider is invoked only here, so later changes to what that function returns do not
      // reach this scope.
      this.slotTable = (ItemSlotProvider)owner.provider.invoke();
      SnapshotSupport.init();
      this.placeableCache = new SlotCache();
   }

   @Override
   public final float toPx(float value) {
      return this.density.toPx(value);
   }

   @Override
   public final float toDp(int value) {
      return this.density.toDp(value);
   }

   @Override
   public final float toSp(float value) {
      return this.density.toSp(value);
   }

   @Override
   public final float toDpFromSize(long value) {
      return this.density.toDpFromSize(value);
   }

   /**
    * Both layout overloads pass straight through to the wrapped object. This scope adds no
    * placement logic of its own.
    */
   @Override
   public final CacheSource layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
      return this.density.layout(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   // Returns the cached measurables of a slot, composing the slot on first request.
   public final List measureSlot(int index) {
      SlotCache placeableCache = this.placeableCache;
      // A hit returns the list instance stored on the first request, with no recomposition.
      List cached = (List)placeableCache.get(index);
      if (cached != null) {
         return cached;
      } else {
         ItemSlotProvider slotTable = this.slotTable;
         // Content type and key are read for this index and passed to createContent. The content
         // type is then passed again to subcompose.
         Object contentType = slotTable.getContentType(index);
         Object key = slotTable.getKey(index);
         SlotContent content = this.owner.createContent(index, contentType, key);
         List measurables = this.density.subcompose(content, contentType);
         // The list is stored only after subcompose returns, so a subcompose that throws leaves no
         // entry and the next request tries again.
         placeableCache.put(index, measurables);
         return measurables;
      }
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final long toDpFromPx(long value) {
      return this.density.toDpFromPx(value);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.density.getLayoutDirection();
   }

   @Override
   public final float toPxFromSp(long value) {
      return this.density.toPxFromSp(value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final CacheSource layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.density.layout(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public final long toSpFromPx(float value) {
      return this.density.toSpFromPx(value);
   }

   @Override
   public final long toDpSize(float value) {
      return this.density.toDpSize(value);
   }

   @Override
   public final long toPxSize(long value) {
      return this.density.toPxSize(value);
   }
}
