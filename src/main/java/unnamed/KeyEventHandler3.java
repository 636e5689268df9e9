/*
 * Turns key events on a video player screen into actions and returns Boolean.TRUE when an event is
 * consumed, FALSE otherwise. invoke tries its cases in a fixed order. First comes an adjust mode
 * that swallows every event, then confirming a focused menu entry on key action 1. On key action 2
 * it then handles menu focus movement, the next-episode prompt and skip range, play/pause,
 * seeking, channel switching, episode changes and opening the menu. All state lives in
 * MutableState, ChipState and SeekState holders passed to the constructor, and the one-element
 * nextRequested array carries a plain flag the same way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventHandler3 implements Function1 {
   public final List menuItems;
   public final boolean nextPromptVisible;
   public final Episode nextEpisode;
   /**
    * A one-element array used as a writable flag. Only index 0 is ever set, to true, when the next
    * episode is started from the prompt.
    */
   public final boolean[] nextRequested;
   public final Function3 playEpisode;
   public final List nextEpisodeList;
   /**
    * Only the second element is read, as the position to seek to when confirm skips.
    */
   public final Pair skipRange;
   public final ExoPlayer player;
   public final boolean isLive;
   public final boolean channelMode;
   public final CoroutineScope scope;
   public final Episode previousEpisode;
   public final MutableState adjustModeActive;
   public final AdjustmentTarget adjustTarget;
   public final MutableState adjustValue;
   public final SharedPreferences preferences;
   public final MutableState adjustmentLabel;
   public final MutableState adjustmentIndicator;
   /**
    * Holds -1 when no menu entry is focused. Values of 0 or more index into menuItems.
    */
   public final ChipState menuIndex;
   public final MutableState dialogVisible;
   public final MutableState settingsVisible;
   public final MutableState sheetVisible;
   public final ChipState activityCounter;
   public final MutableState skipDismissed;
   public final MutableState channelUrl;
   public final List channels;
   public final MutableState channelState;
   public final ChipState channelIndex;
   public final MutableState channelInfo;
   public final ChipState channelSwitchCount;
   public final MutableState currentStream;
   /**
    * Incremented, together with clearing currentStream, when a confirm key is pressed on a live
    * stream outside channel mode.
    */
   public final ChipState reloadCounter;
   public final MutableState feedbackAction;
   public final FeedbackAnimation feedbackAnimation;
   public final SeekState seekOffset;
   public final ChipState seekCounter;
   public final List previousEpisodeList;
   public final MutableState controlsExpanded;

   /**
    * Stores each argument by reference, so writes made in invoke land in the same state holders
    * the caller holds.
    */
   public KeyEventHandler3(SnapshotStateList menuItems, boolean nextPromptVisible, Episode nextEpisode, boolean[] nextRequested, Function3 playEpisode, List nextEpisodeList, Pair skipRange, ExoPlayer player, boolean isLive, boolean channelMode, CoroutineScope scope,
         Episode previousEpisode, MutableState adjustModeActive, AdjustmentTarget adjustTarget, MutableState adjustValue, SharedPreferences preferences, MutableState adjustmentLabel, MutableState adjustmentIndicator, ChipState menuIndex, MutableState dialogVisible, MutableState settingsVisible, MutableState sheetVisible, ChipState activityCounter,
         MutableState skipDismissed, MutableState channelUrl, List channels, MutableState channelState, ChipState channelIndex, MutableState channelInfo, ChipState channelSwitchCount, MutableState currentStream, ChipState reloadCounter, MutableState feedbackAction, FeedbackAnimation feedbackAnimation, SeekState seekOffset,
         ChipState seekCounter, List previousEpisodeList, MutableState controlsExpanded) {
      this.menuItems = menuItems;
      this.nextPromptVisible = nextPromptVisible;
      this.nextEpisode = nextEpisode;
      this.nextRequested = nextRequested;
      this.playEpisode = playEpisode;
      this.nextEpisodeList = nextEpisodeList;
      this.skipRange = skipRange;
      this.player = player;
      this.isLive = isLive;
      this.channelMode = channelMode;
      this.scope = scope;
      this.previousEpisode = previousEpisode;
      this.adjustModeActive = adjustModeActive;
      this.adjustTarget = adjustTarget;
      this.adjustValue = adjustValue;
      this.preferences = preferences;
      this.adjustmentLabel = adjustmentLabel;
      this.adjustmentIndicator = adjustmentIndicator;
      this.menuIndex = menuIndex;
      this.dialogVisible = dialogVisible;
      this.settingsVisible = settingsVisible;
      this.sheetVisible = sheetVisible;
      this.activityCounter = activityCounter;
      this.skipDismissed = skipDismissed;
      this.channelUrl = channelUrl;
      this.channels = channels;
      this.channelState = channelState;
      this.channelIndex = channelIndex;
      this.channelInfo = channelInfo;
      this.channelSwitchCount = channelSwitchCount;
      this.currentStream = currentStream;
      this.reloadCounter = reloadCounter;
      this.feedbackAction = feedbackAction;
      this.feedbackAnimation = feedbackAnimation;
      this.seekOffset = seekOffset;
      this.seekCounter = seekCounter;
      this.previousEpisodeList = previousEpisodeList;
      this.controlsExpanded = controlsExpanded;
   }

   /**
    * Each branch returns, so an earlier match hides the later ones. For example, while adjust mode
    * is on, no other handling runs.
    */
   @Override
   public final Object invoke(Object wrapper) {
      KeyEvent event = ((KeyEventWrapper)wrapper).event;
      MutableState adjustModeActive = this.adjustModeActive;
      // In adjust mode every event is consumed, including those with a key action other than 2,
      // which change nothing.
      if ((Boolean)adjustModeActive.getValue()) {
         // While adjusting, arrows change the value and center/enter/escape leave the mode.
         if (KeyActions.getKeyAction(event) == 2) {
            // adjustSeek gets signed deltas: left -100, right +100, down -1000 and up +1000. The
            // adjusted state, preferences, label and indicator are all passed along.
            long key = KeyCodes.toKey(event.getKeyCode());
            boolean isLeft = KeyModifiers.matches(key, KeyModifiers.KEY_LEFT);
            MutableState adjustmentIndicator = this.adjustmentIndicator;
            MutableState adjustmentLabel = this.adjustmentLabel;
            MutableState adjustValue = this.adjustValue;
            if (isLeft) {
               SharedPreferences preferences = this.preferences;
               ContentUtils.adjustSeek(this.adjustTarget, adjustValue, preferences, adjustmentLabel, adjustmentIndicator, -100L);
            } else if (KeyModifiers.matches(key, KeyModifiers.KEY_RIGHT)) {
               SharedPreferences preferences = this.preferences;
               ContentUtils.adjustSeek(this.adjustTarget, adjustValue, preferences, adjustmentLabel, adjustmentIndicator, 100L);
            } else if (KeyModifiers.matches(key, KeyModifiers.KEY_DOWN)) {
               SharedPreferences preferences = this.preferences;
               ContentUtils.adjustSeek(this.adjustTarget, adjustValue, preferences, adjustmentLabel, adjustmentIndicator, -1000L);
            } else if (KeyModifiers.matches(key, KeyModifiers.KEY_UP)) {
               SharedPreferences preferences = this.preferences;
               ContentUtils.adjustSeek(this.adjustTarget, adjustValue, preferences, adjustmentLabel, adjustmentIndicator, 1000L);
            } else if (KeyModifiers.matches(key, KeyModifiers.KEY_CENTER) || KeyModifiers.matches(key, KeyModifiers.KEY_ENTER) || KeyModifiers.matches(key, KeyModifiers.KEY_ESCAPE)) {
               // This only leaves the mode. The adjusted value stays as adjustSeek last set it.
               adjustModeActive.setValue(Boolean.FALSE);
            }
         }

         return Boolean.TRUE;
      }

      long key = KeyCodes.toKey(event.getKeyCode());
      long centerKey = KeyModifiers.KEY_CENTER;
      boolean isCenter = KeyModifiers.matches(key, centerKey);
      State sheetVisible = this.sheetVisible;
      State settingsVisible = this.settingsVisible;
      State dialogVisible = this.dialogVisible;
      ChipState activityCounter = this.activityCounter;
      List menuItems = this.menuItems;
      ChipState menuIndex = this.menuIndex;
      // Confirming a focused menu entry runs its action on key up.
      if ((isCenter || KeyModifiers.matches(KeyCodes.toKey(event.getKeyCode()), KeyModifiers.KEY_ENTER))
            && (menuIndex.getIntValue() >= 0 && !(Boolean)dialogVisible.getValue() && !(Boolean)settingsVisible.getValue() && !(Boolean)sheetVisible.getValue())) {
         // While a menu entry is focused, both actions of a confirm key are consumed and counted
         // as activity. The entry runs only on action 1, so one press runs it once.
         if (KeyActions.getKeyAction(event) == 1) {
            // getOrNull guards against a stale index. With three items and menuIndex 5, item is
            // null, focus resets to -1 and nothing runs.
            MenuItem item = (MenuItem)ListAccess.getOrNull(menuIndex.getIntValue(), menuItems);
            if (item == null || !item.keepOpen) {
               // Focus is cleared before onClick runs, so an action can set menuIndex again.
               // Entries marked keepOpen keep the current focus.
               menuIndex.setIntValue(-1);
            }

            if (item != null) {
               Function0 onClick = item.onClick;
               if (onClick != null) {
                  onClick.invoke();
               }
            }
         }

         Utils.addToValue(1, activityCounter);
         return Boolean.TRUE;
      }

      // Everything below needs key action 2. Other actions return FALSE at the end.
      if (KeyActions.getKeyAction(event) == 2) {
         // Any key other than KEY_NONE counts as activity, even when an overlay is visible and the
         // event is then not consumed.
         if (!KeyModifiers.matches(KeyCodes.toKey(event.getKeyCode()), KeyModifiers.KEY_NONE)) {
            Utils.addToValue(1, activityCounter);
         }

         // With a dialog, settings or sheet visible, nothing is handled here and FALSE is
         // returned.
         if (!(Boolean)dialogVisible.getValue() && !(Boolean)settingsVisible.getValue() && !(Boolean)sheetVisible.getValue()) {
            // Arrow keys move the focus inside an open menu.
            if (menuIndex.getIntValue() >= 0) {
               // Confirm keys never reach this point with a focused menu, since the branch above
               // already returned. Keys other than the four arrows fall through to playback
               // handling while the menu stays focused.
               long menuKey = KeyCodes.toKey(event.getKeyCode());
               if (KeyModifiers.matches(menuKey, KeyModifiers.KEY_LEFT)) {
                  int index = menuIndex.getIntValue() - 1;
                  // Clamped at 0, so left on the first entry stays there.
                  menuIndex.setIntValue(index < 0 ? 0 : index);
                  return Boolean.TRUE;
               }

               if (KeyModifiers.matches(menuKey, KeyModifiers.KEY_RIGHT)) {
                  int index = menuIndex.getIntValue() + 1;
                  int lastIndex = ListBounds.lastIndex(menuItems);
                  // Clamped at the last index. With four items lastIndex is 3, so right from 3
                  // gives 4 and is clamped back to 3.
                  menuIndex.setIntValue(index > lastIndex ? lastIndex : index);
                  return Boolean.TRUE;
               }

               if (KeyModifiers.matches(menuKey, KeyModifiers.KEY_UP)) {
                  // Up drops focus and closes the menu. Down is consumed with no change.
                  menuIndex.setIntValue(-1);
                  return Boolean.TRUE;
               }

               if (KeyModifiers.matches(menuKey, KeyModifiers.KEY_DOWN)) {
                  return Boolean.TRUE;
               }
            }

            // Held keys seek in larger steps.
            int seekStep;
            // A repeat count above 4 switches to the larger step, so the fifth repeat and later
            // seek by 30 instead of 10. Each key applies its own sign below.
            if (event.getRepeatCount() > 4) {
               seekStep = 30;
            } else {
               seekStep = 10;
            }

            boolean isConfirm = KeyModifiers.matches(KeyCodes.toKey(event.getKeyCode()), centerKey);
            List nextEpisodeList = this.nextEpisodeList;
            Function3 playEpisode = this.playEpisode;
            Episode nextEpisode = this.nextEpisode;
            ExoPlayer player = this.player;
            // Confirm reaches here only with no menu focus. The next-episode prompt takes
            // precedence over the skip range, and if neither applies the key falls through to
            // play/pause below.
            if (isConfirm || KeyModifiers.matches(KeyCodes.toKey(event.getKeyCode()), KeyModifiers.KEY_ENTER)) {
               if (this.nextPromptVisible && nextEpisode != null) {
                  // Set before playEpisode is called, so the flag is already true when that call
                  // runs.
                  this.nextRequested[0] = true;
                  playEpisode.invoke(nextEpisode, nextEpisodeList, Boolean.FALSE);
                  return Boolean.TRUE;
               }

               Pair skipRange = this.skipRange;
               if (skipRange != null && !(Boolean)this.skipDismissed.getValue()) {
                  // Seeks to the second element of skipRange. Once skipDismissed is true, confirm
                  // no longer skips.
                  long position = ((Number)skipRange.getSecond()).longValue();
                  ((zu0)player).seekTo(position);
                  return Boolean.TRUE;
               }
            }

            long pressedKey = KeyCodes.toKey(event.getKeyCode());
            boolean isCenterKey = KeyModifiers.matches(pressedKey, centerKey);
            ChipState channelSwitchCount = this.channelSwitchCount;
            MutableState channelInfo = this.channelInfo;
            ChipState channelIndex = this.channelIndex;
            MutableState feedbackAction = this.feedbackAction;
            boolean isLive = this.isLive;
            boolean handled;
            // True for keys outside the play/pause group of center, enter, play/pause and space.
            // That group is handled in the else-if branches further down.
            if (!isCenterKey && !KeyModifiers.matches(pressedKey, KeyModifiers.KEY_ENTER) && !KeyModifiers.matches(pressedKey, KeyModifiers.KEY_PLAY_PAUSE) && !KeyModifiers.matches(pressedKey, KeyModifiers.KEY_SPACE)) {
               boolean isRight = KeyModifiers.matches(pressedKey, KeyModifiers.KEY_RIGHT);
               ChipState seekCounter = this.seekCounter;
               SeekState seekOffset = this.seekOffset;
               if (isRight) {
                  // On a live stream, left and right change channel by one step instead of
                  // seeking. seekBy also receives the seek offset, seek counter and feedback
                  // state.
                  if (isLive) {
                     MutableState channelState = this.channelState;
                     ContentUtils.switchChannel(this.channelMode, this.channels, channelState, channelIndex, channelInfo, channelSwitchCount, 1);
                  } else {
                     ContentUtils.seekBy(player, seekOffset, seekCounter, feedbackAction, seekStep);
                  }

                  handled = true;
               } else if (KeyModifiers.matches(pressedKey, KeyModifiers.KEY_LEFT)) {
                  if (isLive) {
                     MutableState channelState = this.channelState;
                     ContentUtils.switchChannel(this.channelMode, this.channels, channelState, channelIndex, channelInfo, channelSwitchCount, -1);
                  } else {
                     ContentUtils.seekBy(player, seekOffset, seekCounter, feedbackAction, -seekStep);
                  }

                  handled = true;
               } else if (KeyModifiers.matches(pressedKey, KeyModifiers.KEY_FAST_FORWARD)) {
                  // Fast forward and rewind seek by the current step on non-live content. On live
                  // content they do nothing but are still consumed.
                  if (!isLive) {
                     ContentUtils.seekBy(player, seekOffset, seekCounter, feedbackAction, seekStep);
                  }

                  handled = true;
               } else if (!KeyModifiers.matches(pressedKey, KeyModifiers.KEY_REWIND)) {
                  if (!KeyModifiers.matches(pressedKey, KeyModifiers.KEY_NEXT) && !KeyModifiers.matches(pressedKey, KeyModifiers.KEY_CHANNEL_UP)) {
                     if (!KeyModifiers.matches(pressedKey, KeyModifiers.KEY_PREVIOUS) && !KeyModifiers.matches(pressedKey, KeyModifiers.KEY_CHANNEL_DOWN)) {
                        // Up always opens the menu. Any key not matched by this chain returns
                        // FALSE.
                        if (KeyModifiers.matches(pressedKey, KeyModifiers.KEY_UP)) {
                           ContentUtils.openMenu(menuItems, menuIndex);
                           handled = true;
                        } else if (!KeyModifiers.matches(pressedKey, KeyModifiers.KEY_DOWN)) {
                           handled = false;
                        } else {
                           MutableState controlsExpanded = this.controlsExpanded;
                           // Down first collapses expanded controls. Only a later press, with the
                           // controls collapsed, opens the menu.
                           if ((Boolean)controlsExpanded.getValue()) {
                              controlsExpanded.setValue(Boolean.FALSE);
                           } else {
                              ContentUtils.openMenu(menuItems, menuIndex);
                           }

                           handled = true;
                        }
                     } else {
                        // Previous and channel-down mirror the next-episode case, using
                        // previousEpisode and previousEpisodeList.
                        Episode previousEpisode = this.previousEpisode;
                        if (previousEpisode != null) {
                           playEpisode.invoke(previousEpisode, this.previousEpisodeList, Boolean.FALSE);
                        }

                        if (previousEpisode == null) {
                           handled = false;
                        } else {
                           handled = true;
                        }
                     }
                  } else {
                     // Next and channel-up play nextEpisode with nextEpisodeList. The event counts
                     // as handled only when a next episode exists, so without one it is not
                     // consumed.
                     if (nextEpisode != null) {
                        playEpisode.invoke(nextEpisode, nextEpisodeList, Boolean.FALSE);
                     }

                     if (nextEpisode == null) {
                        handled = false;
                     } else {
                        handled = true;
                     }
                  }
               } else {
                  if (!isLive) {
                     ContentUtils.seekBy(player, seekOffset, seekCounter, feedbackAction, -seekStep);
                  }

                  handled = true;
               }
            } else if (!isLive || (String)this.channelUrl.getValue() == null) {
               zu0 playerImpl = (zu0)player;
               if (playerImpl.getPlayWhenReady()) {
                  // Flips playWhenReady from its current value, so the same key pauses and
                  // resumes.
                  playerImpl.setPlayWhenReady(false);
               } else {
                  playerImpl.setPlayWhenReady(true);
               }

               // Set before the feedback task is launched, so PlayPause is the recorded action
               // whenever that task runs.
               feedbackAction.setValue(ControlAction.PlayPause);
               FeedbackTask task = new FeedbackTask(this.feedbackAnimation, null, (byte)1);
               Coroutines.launch(this.scope, null, task, 3);
               handled = true;
            } else {
               boolean channelMode = this.channelMode;
               // For live content with a channelUrl, play/pause-group keys move to the next
               // channel in channel mode. Otherwise currentStream is cleared and reloadCounter
               // rises by one, for example from 2 to 3.
               if (channelMode) {
                  MutableState channelState = this.channelState;
                  ContentUtils.switchChannel(channelMode, this.channels, channelState, channelIndex, channelInfo, channelSwitchCount, 1);
               } else {
                  this.currentStream.setValue(null);
                  ChipState reloadCounter = this.reloadCounter;
                  reloadCounter.setIntValue(reloadCounter.getIntValue() + 1);
               }

               handled = true;
            }

            // handled is autoboxed to Boolean. FALSE here leaves unmatched keys, and next or
            // previous keys with no episode, unconsumed.
            return handled;
         }

         return Boolean.FALSE;
      }

      // Any key action other than 2 that was not a focused-menu confirm ends here unconsumed.
      return Boolean.FALSE;
   }
}
