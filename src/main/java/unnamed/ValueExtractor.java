/*
 * One-argument function whose behavior is picked by the kind byte fixed at construction. Kinds 0
 * to 4 map a MediaItem to a sort value, kinds 5 to 10 pull values out of regex matches or order
 * SortKeys, kinds 15 to 20 turn a text SelectionCursor into an OffsetRange or null, and kind 21
 * rebuilds a LayoutHelper from a saved list. Several kinds only cast their input and return Unit,
 * and any kind without a case reads a label from a Pair.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class ValueExtractor implements Function1 {
   public final byte kind;

   public ValueExtractor(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            MediaItem item = (MediaItem)input;
            List names = StreamRepository.channelNames;
            // Titles missing from channelNames get names.size(), one past the last known position;
            // with three names an unknown title yields 3.
            int index = names.indexOf(item.title);
            if (index < 0) {
               index = names.size();
            }

            return index;
         }
         case 1:
            return ((MediaItem)input).title;
         case 2: {
            MediaItem item = (MediaItem)input;
            boolean live = false;
            // Live when the badge is exactly "LIVE", or otherwise when a game is present and
            // reports isLive.
            if (!Intrinsics.areEqual(item.badge, "LIVE")) {
               LiveState game = item.game;
               if (game != null && game.isLive()) {
                  live = true;
               }
            } else {
               live = true;
            }

            return live;
         }
         case 3:
            // Kinds 3 and 4 are identical and return the start time boxed.
            return ((MediaItem)input).startMillis;
         case 4:
            return ((MediaItem)input).startMillis;
         case 5: {
            MatchResult match = (MatchResult)input;
            match.getClass();
            // Capture group 1 must exist; getGroupValues().get(1) throws for a pattern without
            // one.
            return StringExtensions.cleanUrl((String)match.getGroupValues().get(1));
         }
         case 6: {
            MatchResult match = (MatchResult)input;
            FailureFlag flag = StreamexChecker.INSTANCE;
            // &amp; is replaced before \/, so "a&amp;b\/c" becomes "a&b/c".
            return StringExtensions.replace(StringExtensions.replace((String)match.getGroupValues().get(1), "&amp;", "&"), "\\/", "/");
         }
         case 7: {
            MatchResult match = (MatchResult)input;
            match.getClass();
            Object name = match.getGroupValues().get(1);
            Object value = match.getGroupValues().get(2);
            // Groups "q" and "5" give "q=5".
            return name + "=" + value;
         }
         case 8: {
            SortKey sortKey = (SortKey)input;
            sortKey.getClass();
            List order = SortOrder.ORDER;
            // Same rule as kind 0 against SortOrder.ORDER: names not in the list get order.size(),
            // past every listed index.
            int index = order.indexOf(sortKey.name);
            if (index < 0) {
               index = order.size();
            }

            return index;
         }
         case 9: {
            SortKey sortKey = (SortKey)input;
            sortKey.getClass();
            return sortKey.name;
         }
         case 10:
            return (String)((MatchResult)input).getGroupValues().get(1);
         case 11: {
            String path = (String)input;
            boolean subtitlePage;
            // True only when both the prefix check and the suffix check pass.
            if (StringUtils.startsWith(path, "/subs/", false) && StringExtensions.endsWith(path, ".html", false)) {
               subtitlePage = true;
            } else {
               subtitlePage = false;
            }

            return subtitlePage;
         }
         case 12: {
            Store store = (Store)input;
            Setting[] settings = Settings.DEFAULTS;
            AccessibilityKey key = AccessibilityKeys.ACCESSIBILITY;
            Setting setting = Settings.DEFAULTS[5];
            Boolean enabled = Boolean.TRUE;
            key.getClass();
            // Stores Boolean.TRUE under the accessibility key; no other store entry is written.
            store.set(key, enabled);
            return Unit.INSTANCE;
         }
         case 13: {
            Marker marker = (Marker)input;
            return Unit.INSTANCE;
         }
         case 14:
            ((Integer)input).intValue();
            // Ignores the index value and always returns Placeholder.INSTANCE.
            return Placeholder.INSTANCE;
         case 15: {
            SelectionCursor cursor = (SelectionCursor)input;
            String text = cursor.transformedText.text;
            long selection = cursor.selection;
            int rangeMask = PackedRange.MASK;
            // The cursor offset sits in the low 32 bits of the packed selection; for
            // 0x0000000200000007 it is 7.
            int end = (int)(selection & 4294967295L);
            int previous;
            if (end > 0) {
               // A word breaker, when present, gives the previous boundary; without one, or when
               // it returns a negative value, the step falls back to one code point back, so a
               // surrogate pair is crossed as a whole.
               WordBreaker breaker = IntrinsicsHelper.currentBreaker();
               if (breaker == null) {
                  if (end > 0) {
                     previous = Character.offsetByCodePoints(text, end, -1);
                  } else {
                     previous = -1;
                  }
               } else {
                  previous = breaker.previousBoundary(text, end - 1);
                  if (previous < 0) {
                     if (end > 0) {
                        previous = Character.offsetByCodePoints(text, end, -1);
                     } else {
                        previous = -1;
                     }
                  }
               }
            } else {
               previous = -1;
            }

            if (previous != -1) {
               // The range holds how far the boundary lies before the offset: offset 7 and
               // boundary 4 give OffsetRange(3, 0); at offset 0 the result is null.
               int distance = (int)(4294967295L & cursor.selection) - previous;
               return new OffsetRange(distance, 0);
            }

            return null;
         }
         case 16: {
            SelectionCursor cursor = (SelectionCursor)input;
            String text = cursor.transformedText.text;
            long selection = cursor.selection;
            int rangeMask = PackedRange.MASK;
            int next = IntrinsicsHelper.findNextBoundary(text, (int)(selection & 4294967295L));
            // -1 means no further boundary and gives null; offset 7 with next boundary 10 gives
            // OffsetRange(0, 3).
            if (next != -1) {
               int distance = next - (int)(4294967295L & cursor.selection);
               return new OffsetRange(0, distance);
            }

            return null;
         }
         case 17: {
            SelectionCursor cursor = (SelectionCursor)input;
            // Kinds 17 and 19 put offset minus target in the first slot, kinds 18 and 20 put
            // target minus offset in the second slot, and each returns null when its finder
            // returns null.
            Number offset = cursor.findPrevWordStart();
            if (offset != null) {
               int target = offset.intValue();
               long selection = cursor.selection;
               int rangeMask = PackedRange.MASK;
               return new OffsetRange((int)(4294967295L & selection) - target, 0);
            }

            return null;
         }
         case 18: {
            SelectionCursor cursor = (SelectionCursor)input;
            Number offset = cursor.findNextWordEnd();
            if (offset != null) {
               int target = offset.intValue();
               long selection = cursor.selection;
               int rangeMask = PackedRange.MASK;
               return new OffsetRange(0, target - (int)(4294967295L & selection));
            }

            return null;
         }
         case 19: {
            SelectionCursor cursor = (SelectionCursor)input;
            Number offset = cursor.findDownOffset();
            if (offset != null) {
               int target = offset.intValue();
               long selection = cursor.selection;
               int rangeMask = PackedRange.MASK;
               return new OffsetRange((int)(4294967295L & selection) - target, 0);
            }

            return null;
         }
         case 20: {
            SelectionCursor cursor = (SelectionCursor)input;
            Number offset = cursor.findUpOffset();
            if (offset != null) {
               int target = offset.intValue();
               long selection = cursor.selection;
               int rangeMask = PackedRange.MASK;
               return new OffsetRange(0, target - (int)(4294967295L & selection));
            }

            return null;
         }
         case 21: {
            List values = (List)input;
            Object saver = LayoutHelper.SAVER;
            // Expects at least two entries: index 0 a Float position and index 1 a Boolean, true
            // choosing Vertical.
            Object vertical = values.get(1);
            vertical.getClass();
            Orientation orientation;
            if (((Boolean)vertical).booleanValue()) {
               orientation = Orientation.Vertical;
            } else {
               orientation = Orientation.Horizontal;
            }

            Object offset = values.get(0);
            offset.getClass();
            float position = (Float)offset;
            return new LayoutHelper(orientation, position);
         }
         case 22: {
            HitTarget target = (HitTarget)input;
            // Kinds 13 and 22 to 27 only cast the input and return Unit.
            return Unit.INSTANCE;
         }
         case 23: {
            List list = (List)input;
            return Unit.INSTANCE;
         }
         case 24: {
            Candidate candidate = (Candidate)input;
            return Unit.INSTANCE;
         }
         case 25: {
            List list = (List)input;
            return Unit.INSTANCE;
         }
         case 26: {
            Candidate candidate = (Candidate)input;
            return Unit.INSTANCE;
         }
         case 27: {
            TextSegmentProvider provider = (TextSegmentProvider)input;
            return Unit.INSTANCE;
         }
         case 28:
            ((TextLayoutResult)input).prepare(1);
            return Unit.INSTANCE;
      }

      // Reached for any kind without a case, 29 and up or negative; a blank label becomes the
      // string "9999", otherwise the label itself is returned.
      CharSequence label = (CharSequence)((Pair)input).getSecond();
      return (Comparable)(StringUtils.isBlank(label) ? "9999" : label);
   }
}
