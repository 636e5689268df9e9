/*
 * Composable body that emits one row of action buttons for a media item. Without live state, it
 * shows Play or Resume, an optional Start Over, a watchlist toggle and the caller's extra content.
 * With live state, it shows a Watch button when a stream id exists or streams were found;
 * otherwise it shows a stream-search button and, after a search that found nothing, a note.
 * Multiview buttons can follow in either case. Each callback object is kept in a composer slot and
 * rebuilt only when its inputs change. Keyed replace groups keep the slot layout consistent
 * whichever branch runs.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerActionBar implements Function2 {
   public final FocusRequester icon;
   public final LiveState liveState;
   public final MediaItem media;
   public final Episode episode;
   /**
    * Episode progress fraction. Resume is offered for a TV episode only while it is below 0.95.
    */
   public final Float progress;
   public final Function1 onPlay;
   public final Function1 onStartOver;
   public final boolean inWatchlist;
   public final Function0 onToggleWatchlist;
   public final ComposableLambda extraContent;
   public final boolean showMultiview;
   public final boolean inMultiview;
   public final int multiviewCount;
   public final Function0 onToggleMultiview;
   public final Function0 onOpenMultiview;

   public PlayerActionBar(FocusRequester icon, LiveState liveState, MediaItem media, Episode episode, Float progress, Function1 onPlay, Function1 onStartOver, boolean inWatchlist, Function0 onToggleWatchlist, ComposableLambda extraContent, boolean showMultiview, boolean inMultiview, int multiviewCount, Function0 onToggleMultiview, Function0 onOpenMultiview) {
      this.icon = icon;
      this.liveState = liveState;
      this.media = media;
      this.episode = episode;
      this.progress = progress;
      this.onPlay = onPlay;
      this.onStartOver = onStartOver;
      this.inWatchlist = inWatchlist;
      this.onToggleWatchlist = onToggleWatchlist;
      this.extraContent = extraContent;
      this.showMultiview = showMultiview;
      this.inMultiview = inMultiview;
      this.multiviewCount = multiviewCount;
      this.onToggleMultiview = onToggleMultiview;
      this.onOpenMultiview = onOpenMultiview;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer composer = UiComposer.wrap((androidx.compose.runtime.Composer) first);
      int flags = (Integer) second;
      // The low two bits of flags decide whether the body must run. When skipped, skipToGroupEnd
      // keeps the previously emitted content.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         Transform base = ColorPalette.INSTANCE;
         Transform padded = AsyncHelper.pad(base, 0.0F, 6.0F, 1);
         FocusRequester icon = this.icon;
         boolean iconChanged = composer.changed(icon);
         // Remember pattern used throughout: read the next slot, rebuild when a key changed or the
         // slot is EMPTY, then write it back. These slot reads must happen in the same order on
         // every composition.
         Object focusHandler = composer.rememberedValue();
         Object empty = ComposerDefaults.EMPTY;
         if (iconChanged || focusHandler == empty) {
            focusHandler = new FocusChangeHandler(icon, (byte) 0);
            composer.updateRememberedValue(focusHandler);
         }

         Transform rowModifier = ClipModifiers.wrap(Closeables.withCallback(padded, (Function1) focusHandler));
         // The row spaces children 14 apart and centres them vertically.
         RowColumnPolicy rowPolicy = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(14.0F, new DebugLog((byte) 23)), LocalKeys.centerVertically, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         ComposeState localMap = composer.currentLocalMap();
         Transform materialized = BoxKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         // Starts the row's layout node, creating it on first insertion and reusing it afterwards.
         // It is closed by endGroup(true) at the end.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(LayoutNodes.factory);
         } else {
            composer.useNode();
         }

         // The measure policy, local map, key hash and modifier are applied to the node before any
         // children are emitted.
         Updater.set(LocalKeys.measurePolicySetter, composer, rowPolicy);
         Updater.set(LocalKeys.localMapSetter, composer, localMap);
         Integer keyHashValue = keyHash;
         Updater.set(LocalKeys.keyHashSetter, composer, keyHashValue);
         Updater.updateKeyHash(composer);
         Updater.set(LocalKeys.modifierSetter, composer, materialized);
         LiveState liveState = this.liveState;
         MediaItem media = this.media;
         Function1 onPlay = this.onPlay;
         if (liveState == null) {
            composer.startReplaceGroup(422629701);
            boolean isTv = Strings.areEqual(media.mediaType, "tv");
            Episode episode = this.episode;
            Float episodeProgress;
            String label;
            // A TV item with an episode at progress 0.5 gives "Resume" plus the episode code.
            // Progress at or above 0.95, or null, gives "Play" plus the code. Any other item
            // resumes when its own progress is above 0; otherwise it shows Play.
            if (isTv && episode != null && (episodeProgress = this.progress) != null && episodeProgress < 0.95F) {
               label = "\u25b6  Resume ".concat(episode.formatEpisodeCode());
            } else if (Strings.areEqual(media.mediaType, "tv") && episode != null) {
               label = "\u25b6  Play ".concat(episode.formatEpisodeCode());
            } else {
               Float savedProgress = media.progress;
               if (savedProgress != null && savedProgress > 0.0F) {
                  label = "\u25b6  Resume";
               } else {
                  label = "\u25b6  Play";
               }
            }

            // Only the displayed text loses the play-symbol prefix; the full label still decides
            // Start Over below.
            String buttonText = StringUtils.stripPrefix(label, "\u25b6  ");
            Transform focused = AsyncHelper.withIcon(base, icon);
            // Non-short-circuit | makes every changed() call run, so each one consumes its slot
            // even when an earlier one already reports a change.
            boolean playChanged = composer.changed(onPlay) | composer.changed(media) | composer.changed(episode);
            Object playAction = composer.rememberedValue();
            if (playChanged || playAction == empty) {
               playAction = new PlayAction(onPlay, media, episode, (byte) 0);
               composer.updateRememberedValue(playAction);
            }

            CardButtons.tileLabel(buttonText, focused, (Function0) playAction, composer, 0);
            // Start Over appears only beside a Resume label and reuses PlayAction with onStartOver
            // and mode 1.
            if (StringExtensions.startsWith(label, "\u25b6  Resume", false)) {
               composer.startReplaceGroup(423329929);
               Function1 onStartOver = this.onStartOver;
               boolean startOverChanged = composer.changed(onStartOver) | composer.changed(media) | composer.changed(episode);
               Object startOverAction = composer.rememberedValue();
               if (startOverChanged || startOverAction == empty) {
                  startOverAction = new PlayAction(onStartOver, media, episode, (byte) 1);
                  composer.updateRememberedValue(startOverAction);
               }

               MediaCardDrawing.drawCardButton(6, 14, (Function0) startOverAction, composer, null, "\u21ba  Start Over", false, false);
               composer.endGroup(false);
            } else {
               // An empty group stands in for the missing button, so later slots keep their
               // positions.
               composer.startReplaceGroup(423463508);
               composer.endGroup(false);
            }

            String watchlistLabel;
            // A check mark shows the item is in the watchlist; a plus offers to add it.
            if (this.inWatchlist) {
               watchlistLabel = "\u2713";
            } else {
               watchlistLabel = "+";
            }

            CardButtons.titleTile(watchlistLabel, this.onToggleWatchlist, composer, 0);
            Integer zero = 0;
            // The caller-supplied content is drawn inside the same row after the built-in buttons.
            this.extraContent.invoke(composer, zero);
            composer.endGroup(false);
         } else {
            String streamId = media.streamId;
            String mediaId = media.id;
            // A known stream id skips the search and shows a Watch button directly.
            if (streamId != null) {
               composer.startReplaceGroup(423644021);
               boolean mediaChanged = composer.changed(media);
               Object effect = composer.rememberedValue();
               if (mediaChanged || effect == empty) {
                  effect = new MediaEffect(media, null, (byte) 1);
                  composer.updateRememberedValue(effect);
               }

               // The effect is keyed on the media id, so it restarts when a different item is
               // shown.
               Strings.launchedEffect((Function2) effect, composer, mediaId);
               String watchLabel;
               // "Watch Live" is used when the live state reports the event is live; plain "Watch"
               // otherwise.
               if (liveState.isLive()) {
                  watchLabel = "Watch Live";
               } else {
                  watchLabel = "Watch";
               }

               Transform focused = AsyncHelper.withIcon(base, icon);
               boolean playChanged = composer.changed(onPlay);
               Object watchAction = composer.rememberedValue();
               if (playChanged || watchAction == empty) {
                  watchAction = new WatchAction(onPlay, (byte) 2);
                  composer.updateRememberedValue(watchAction);
               }

               CardButtons.tileLabel(watchLabel, focused, (Function0) watchAction, composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(424151925);
               // All three states are keyed on the media id, so a new item resets the streams list
               // and both search flags.
               boolean idChanged = composer.changed(mediaId);
               Object streams = composer.rememberedValue();
               if (idChanged || streams == empty) {
                  // The streams list starts from the entries ComponentRegistry already has for
                  // this media.
                  streams = Updater.createHolder(ComponentRegistry.getEntries(media));
                  composer.updateRememberedValue(streams);
               }

               State streamsState = (MutableState) streams;
               boolean searchingKeyChanged = composer.changed(mediaId);
               Object searching = composer.rememberedValue();
               if (searchingKeyChanged || searching == empty) {
                  searching = Updater.createHolder(Boolean.FALSE);
                  composer.updateRememberedValue(searching);
               }

               State searchingState = (MutableState) searching;
               boolean searchedKeyChanged = composer.changed(mediaId);
               Object searched = composer.rememberedValue();
               if (searchedKeyChanged || searched == empty) {
                  searched = Updater.createHolder(Boolean.FALSE);
                  composer.updateRememberedValue(searched);
               }

               State searchedState = (MutableState) searched;
               // The coroutine scope has no key and is created once for this slot.
               Object scope = composer.rememberedValue();
               if (scope == empty) {
                  scope = Strings.createScope(composer);
                  composer.updateRememberedValue(scope);
               }

               CoroutineScope taskScope = (CoroutineScope) scope;
               // The search action is rebuilt whenever the scope, media or any of its three states
               // changes identity.
               boolean searchChanged = composer.changed(searchingState) | composer.changedInstance(taskScope) | composer.changed(streamsState) | composer.changed(media) | composer.changed(searchedState);
               Object search = composer.rememberedValue();
               if (searchChanged || search == empty) {
                  search = new StreamSearchAction(taskScope, searchingState, media, streamsState, searchedState, (byte) 1);
                  composer.updateRememberedValue(search);
               }

               Function0 searchAction = (Function0) search;
               boolean autoSearchChanged = composer.changed(streamsState) | composer.changed(searchAction);
               Object autoSearch = composer.rememberedValue();
               if (autoSearchChanged || autoSearch == empty) {
                  // The auto-search effect holds the current search action and streams state and
                  // is launched keyed on the media id.
                  autoSearch = new AutoSearchEffect(searchAction, streamsState, null, (byte) 3);
                  composer.updateRememberedValue(autoSearch);
               }

               Strings.launchedEffect((Function2) autoSearch, composer, mediaId);
               // As soon as the streams list is non-empty, the search button is replaced by Watch.
               if (!((List) streamsState.getValue()).isEmpty()) {
                  composer.startReplaceGroup(425458203);
                  String watchLabel;
                  if (liveState.isLive()) {
                     watchLabel = "Watch Live";
                  } else {
                     watchLabel = "Watch";
                  }

                  Transform focused = AsyncHelper.withIcon(base, icon);
                  boolean playChanged = composer.changed(onPlay);
                  Object watchAction = composer.rememberedValue();
                  if (playChanged || watchAction == empty) {
                     watchAction = new WatchAction(onPlay, (byte) 3);
                     composer.updateRememberedValue(watchAction);
                  }

                  CardButtons.tileLabel(watchLabel, focused, (Function0) watchAction, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(425635151);
                  String searchLabel;
                  // While a search runs, the button text switches to a waiting message.
                  if (((Boolean) searchingState.getValue()).booleanValue()) {
                     searchLabel = "Looking for a stream\u2026";
                  } else {
                     searchLabel = "Check for Stream";
                  }

                  MediaCardDrawing.drawCardButton(384, 8, searchAction, composer, AsyncHelper.withIcon(base, icon), searchLabel, true, false);
                  // The note appears only after a search has completed and none is running.
                  if ((Boolean) searchedState.getValue() && !(Boolean) searchingState.getValue()) {
                     composer.startReplaceGroup(425981390);
                     // Broadcasts [A,B,C] give "A, B", so the text reads "No stream yet · on A,
                     // B". An empty or blank result leaves the suffix empty.
                     String networks = ListUtils.joinToString(ListUtils.take(liveState.broadcasts, 2), ", ", null, null, null, 62);
                     if (StringUtils.isBlank(networks)) {
                        networks = null;
                     }

                     String suffix;
                     if (networks != null) {
                        suffix = " \u00b7 on ".concat(networks);
                     } else {
                        suffix = "";
                     }

                     // The note is drawn in the muted text colour at 14sp.
                     ProfileConstants.drawText("No stream yet".concat(suffix), null, TextColorKt.muted, Updater.toSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(426356180);
                     composer.endGroup(false);
                  }

                  // Closes the no-streams group; the next endGroup closes the search branch's
                  // group.
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            }
         }

         if (this.showMultiview) {
            composer.startReplaceGroup(426445429);
            boolean inMultiview = this.inMultiview;
            int count = this.multiviewCount;
            // at most two streams can share the multiview
            boolean full;
            // With count 2 and this item not included, full is true and the label reads "Multiview
            // Full (2)". The final drawCardButton flag receives !full.
            if (!inMultiview && count >= 2) {
               full = true;
            } else {
               full = false;
            }

            String multiviewLabel;
            if (inMultiview) {
               multiviewLabel = "\u2713  In Multiview";
            } else if (full) {
               multiviewLabel = "Multiview Full (2)";
            } else {
               multiviewLabel = "+  Multiview";
            }

            MediaCardDrawing.drawCardButton(0, 6, this.onToggleMultiview, composer, null, multiviewLabel, false, !full);
            // Count 1 gives "Open Multiview (1)". With no entries, an empty group is started
            // instead.
            if (count >= 1) {
               composer.startReplaceGroup(983603545);
               String openLabel = "Open Multiview (" + count + ")";
               MediaCardDrawing.drawCardButton(0, 14, this.onOpenMultiview, composer, null, openLabel, false, false);
            } else {
               composer.startReplaceGroup(427010900);
            }

            // Closes whichever inner group was started above; the next call closes the multiview
            // group.
            composer.endGroup(false);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(427028756);
            composer.endGroup(false);
         }

         // Ends the row's layout node started by startReusableNode.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
