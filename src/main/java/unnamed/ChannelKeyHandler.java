/*
 * Handles one key event for a channel tile and returns whether it was consumed. In reorder mode, a
 * type-2 event for the previous or next key moves this channel one place in the library's channel
 * order and saves the new order. Otherwise the select key (center or enter) is tracked across its
 * repeats. The eighth repeat toggles whether the channel is hidden and saves the hidden list. The
 * shared longPressHandled flag then makes the remaining repeats and the following type-1 event
 * report as consumed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ChannelKeyHandler implements kotlin.jvm.functions.Function1 {
   public final boolean reorderMode;
   public final HomeLibrary library;
   public final ChannelInfo channel;
   /**
    * Shared across the events of one key press: cleared by a fresh press (repeat 0) and by the
    * type-1 event that ends a long press, set when the long press fires.
    */
   public final MutableState longPressHandled;

   public ChannelKeyHandler(boolean reorderMode, HomeLibrary library, ChannelInfo channel, MutableState longPressHandled) {
      this.reorderMode = reorderMode;
      this.library = library;
      this.channel = channel;
      this.longPressHandled = longPressHandled;
   }

   @Override
   public final Object invoke(Object event) {
      KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
      final String channelId = this.channel.id;
      keyEvent.getClass();
      // 23 = KEYCODE_DPAD_CENTER, 66 = KEYCODE_ENTER
      boolean isSelect;
      if (keyEvent.getKeyCode() != 23 && keyEvent.getKeyCode() != 66) {
         isSelect = false;
      } else {
         isSelect = true;
      }

      HomeLibrary library = this.library;
      boolean reorderMode = this.reorderMode;
      boolean handled = false;
      // This branch is checked first, so in reorder mode previous/next keys never reach the select
      // handling, and they report handled even when the move is out of range.
      if (reorderMode && KeyActions.eventType(keyEvent) == 2 && (KeyModifiers.matches(Geometry.keyOf(keyEvent.getKeyCode()), KeyModifiers.previousKey) || KeyModifiers.matches(Geometry.keyOf(keyEvent.getKeyCode()), KeyModifiers.nextKey))) {
         int step;
         if (KeyModifiers.matches(Geometry.keyOf(keyEvent.getKeyCode()), KeyModifiers.previousKey)) {
            step = -1;
         } else {
            step = 1;
         }

         SnapshotStateList channelOrder = library.channelOrder;
         // The ids are collected in the order returned by library.channels(true), and the move is
         // applied to that order.
         List items = library.channels(true);
         ArrayList ids = new ArrayList<>(CollectionsKt.sizeOrDefault(items));
         int size = items.size();
         int index = 0;

         while (index < size) {
            Object item = items.get(index);
            index++;
            ids.add(((ChannelInfo) item).id);
         }

         ArrayList reordered = new ArrayList<>(ids);
         int from = reordered.indexOf(channelId);
         int to = from + step;
         // With ids [a,b,c], moving b by -1 gives from 1, to 0 and [b,a,c], saved as "b,a,c".
         // Moving c by +1 gives to 3, which fails to < 3, so nothing changes. An id missing from
         // the list gives from -1 and is skipped.
         if (from >= 0 && to >= 0 && to < reordered.size()) {
            reordered.add(to, reordered.remove(from));
            // Clear then addAll replaces the snapshot list's contents in place, so readers of
            // channelOrder see the new order.
            channelOrder.clear();
            channelOrder.addAll(reordered);
            library.store.saveString("channelOrder", ListUtils.joinToString(reordered, ",", null, null, null, 62));
         }

         handled = true;
      } else {
         MutableState longPressHandled = this.longPressHandled;
         // A fresh press resets the flag and leaves handled false, so the event passes on.
         if (isSelect && KeyActions.eventType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
            longPressHandled.setValue(false);
         } else if (isSelect && KeyActions.eventType(keyEvent) == 2 && keyEvent.getRepeatCount() == 8 && !reorderMode) {
            // a held select key toggles whether the channel is hidden
            longPressHandled.setValue(true);
            // remove returns false when the id was absent, so the two calls together toggle
            // membership.
            library.getClass();
            SnapshotStateList hiddenChannels = library.hiddenChannels;
            if (!hiddenChannels.remove(channelId)) {
               hiddenChannels.add(channelId);
            }

            // The whole hidden list is saved as one comma-joined string under "hiddenChannels".
            library.store.saveString("hiddenChannels", ListUtils.joinToString(library.hiddenChannels, ",", null, null, null, 62));
            handled = true;
         } else if (isSelect && KeyActions.eventType(keyEvent) == 2) {
            // Repeats 1–7 return false because the flag was just reset, and repeats after 8 return
            // true. In reorder mode, repeat 8 also lands here because the long-press branch
            // excludes it.
            handled = ((Boolean) longPressHandled.getValue()).booleanValue();
         } else if (isSelect && KeyActions.eventType(keyEvent) == 1 && (Boolean) longPressHandled.getValue()) {
            // Clearing the flag here ensures the next press starts in the not-handled state.
            longPressHandled.setValue(false);
            handled = true;
         }
      }

      return handled;
   }
}
