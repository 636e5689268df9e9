/*
 * Two-argument function whose behavior is picked by the kind byte fixed at construction. Kinds 0
 * to 5, 9, 20 and 21 take an index and an element and return a key or nested list for it; kinds 7,
 * 8 and 15 to 19 take a Composer and a changed-flags Integer, render one composable and return
 * Unit. Kinds 11 to 13, 23 to 28 and the default take a Scope and turn a value into a saveable
 * form. The remaining kinds 6, 10, 14 and 22 compare, wrap a constant, do nothing or add one.
 */
package unnamed;

import java.util.Map;

import androidx.collection.MutableScatterMap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ResultMapper implements Function2 {
   public final byte kind;

   public ResultMapper(byte kind) {
      this.kind = kind;
   }

   /**
    * The leading int is ignored; this constructor behaves exactly like the one-argument form.
    */
   public ResultMapper(int unused, byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch (this.kind) {
         // Kinds 0, 3, 4 and 20 are identical: the index is unboxed only to force the cast, and
         // the item's id is the key.
         case 0: {
            ((Integer)first).intValue();
            MediaItem item = (MediaItem)second;
            item.getClass();
            return item.id;
         }
         // Kinds 1 and 2 are identical; season 2, number 5 gives the key "2-5".
         case 1: {
            ((Integer)first).intValue();
            Episode episode = (Episode)second;
            episode.getClass();
            return episode.season + "-" + episode.number;
         }
         case 2: {
            ((Integer)first).intValue();
            Episode episode = (Episode)second;
            episode.getClass();
            return episode.season + "-" + episode.number;
         }
         case 3: {
            ((Integer)first).intValue();
            MediaItem item = (MediaItem)second;
            item.getClass();
            return item.id;
         }
         case 4: {
            ((Integer)first).intValue();
            MediaItem item = (MediaItem)second;
            item.getClass();
            return item.id;
         }
         case 5: {
            int index = (Integer)first;
            GroupInfo group = (GroupInfo)second;
            group.getClass();
            // Index 3 with group id "a" gives "g3-a".
            return "g" + index + "-" + group.groupId;
         }
         case 6:
            // Null-safe equality of the two arguments, returned boxed.
            return Intrinsics.areEqual(first, second);
         // The second argument is only null-checked; the composable always receives
         // updateChangedFlags(1), whatever flags were passed.
         case 7: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            AppUtils.showSkeleton(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            AppUtils.showEmptyListMessage(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 9: {
            ((Integer)first).intValue();
            MediaRow row = (MediaRow)second;
            row.getClass();
            return row.items;
         }
         case 10: {
            Holder holder = (Holder)first;
            ((Integer)second).intValue();
            // Ignores both arguments apart from the casts and returns a new LongBox of
            // intToLong(1).
            return new LongBox(IntrinsicsHelper.intToLong(1));
         }
         case 11: {
            Scope scope = (Scope)first;
            // Saves the range as a two-element list of its min and max converted to ints.
            return CollectionUtils.intsToList(((Bounds)second).range.min.toInteger(), ((Bounds)second).range.max.toInteger());
         }
         case 12: {
            Scope scope = (Scope)first;
            return CollectionUtils.intsToList(((SourceContext)second).getMin(), ((SourceContext)second).getMax());
         }
         case 13: {
            Scope scope = (Scope)first;
            Map values = ((MapSource)second).getMap();
            Map saved;
            // An empty map is saved as null, so nothing is stored for it.
            if (!values.isEmpty()) {
               saved = values;
            } else {
               saved = null;
            }

            return saved;
         }
         case 14: {
            ComposerEventKey key = (ComposerEventKey)first;
            ((SlotSpec)second).getClass();
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            LibraryScreen.checkIcon(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            ComposeHelpers.ClockWidget(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            ComposeHelpers.ClockWidget(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            ComposeHelpers.NoticeBanner(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)first;
            ((Integer)second).getClass();
            ComposeHelpers.NoticeBanner(composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 20: {
            ((Integer)first).intValue();
            MediaItem item = (MediaItem)second;
            item.getClass();
            return item.id;
         }
         case 21: {
            ((Integer)first).getClass();
            RowHolder row = (RowHolder)second;
            row.getClass();
            return row.id;
         }
         case 22: {
            int count = (Integer)first;
            Counter counter = (Counter)second;
            return count + 1;
         }
         case 23: {
            Scope scope = (Scope)first;
            MapState state = (MapState)second;
            // Copies each entry of the scatter table into state.map: non-empty inner maps are put,
            // empty ones remove their key, and the merged map is returned, or null if it ends up
            // empty.
            Map map = state.map;
            MutableScatterMap table = state.table;
            Object[] keys = table.keys;
            Object[] values = table.values;
            long[] metadata = table.metadata;
            // Groups 0 through lastGroup are scanned; with fewer than two metadata words lastGroup
            // is negative and no slot is visited.
            int lastGroup = metadata.length - 2;
            // Walk the occupied slots of the packed hash table, eight control bytes per group.
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long control = metadata[group];
                  // Skips a group whose eight control bytes are all empty markers.
                  if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                     // Every group yields 8 slots except the last, which yields 7: for group below
                     // lastGroup the shifted sign bit is 0, and for group equal to lastGroup it is
                     // 1.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slotCount; ++slot) {
                        // A control byte below 128 marks a full slot; group 1, slot 3 maps to
                        // index 11 in keys and values.
                        if ((control & 255L) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           Map saved = ((MapHolder)values[index]).getMap();
                           if (!saved.isEmpty()) {
                              map.put(key, saved);
                           } else {
                              map.remove(key);
                           }
                        }

                        control >>= 8;
                     }

                     // Only the final group is short, so the loop stops after it.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            Object result;
            if (!map.isEmpty()) {
               result = map;
            } else {
               result = null;
            }

            return result;
         }
         case 24: {
            Scope scope = (Scope)first;
            // Returns the value unchanged.
            return second;
         }
         case 25: {
            Scope scope = (Scope)first;
            AnnotatedText annotated = (AnnotatedText)second;
            // Saved as a list of the text followed by its spans, which are saved through
            // SaverFactory.SAVER in the same scope.
            return CollectionUtils.toList(annotated.text, SaverFactory.save(annotated.spans, SaverFactory.SAVER, scope));
         }
         case 26: {
            Scope scope = (Scope)first;
            return ((SelectionHolder)second).value;
         }
         case 27: {
            Scope scope = (Scope)first;
            return CollectionUtils.toList(((FloatRange)second).low, ((FloatRange)second).high);
         }
         case 28: {
            Scope scope = (Scope)first;
            TextRangeHolder range = (TextRangeHolder)second;
            // Start and end are each wrapped in a TextUnit and saved separately, giving a
            // two-element list.
            return CollectionUtils.toList(
               SaverFactory.save(new TextUnit(range.start), SaverFactory.TEXT_UNIT_SAVER, scope),
               SaverFactory.save(new TextUnit(range.end), SaverFactory.TEXT_UNIT_SAVER, scope)
            );
         }
         // Any kind not listed above, 29 and up or negative, returns the font weight.
         default: {
            Scope scope = (Scope)first;
            return ((FontWeight)second).weight;
         }
      }
   }
}
