/*
 * Builds the options of a quality picker from two sources. The first is the stream links stored
 * per server, grouped by quality label with one chosen source per label. The second is the
 * player's current video track heights, offered as an Auto option plus one option per height. The
 * combined list, a remembered select handler and a remembered dismiss action go to QualityPicker.
 * The composer slots are read in a fixed order (height map, active override height, handler,
 * dismiss action), so that order must stay stable across recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StreamSourceResolver implements Function3 {
   public final SnapshotStateMap sourceHolder;
   public final Context context;
   public final ExoPlayer player;
   public final MutableState selectedServer;
   public final PlaybackRules rule;
   public final MutableIntState groupIndex;
   public final MutableState trackOptions;
   public final MutableIntState trackIndex;
   public final MutableState serverSelection;
   public final SnapshotStateMap overrides;
   public final MutableIntState sizeIndex;
   public final MutableState autoSwitch;
   public final MutableState showAuto;
   public final StateStore stateStore;
   public final MutableState onSelect;
   public final MutableState onDismiss;

   public StreamSourceResolver(SnapshotStateMap sourceHolder, Context context, ExoPlayer player, MutableState selectedServer, PlaybackRules rule, MutableIntState groupIndex, MutableState trackOptions, MutableIntState trackIndex, MutableState serverSelection, SnapshotStateMap overrides, MutableIntState sizeIndex, MutableState autoSwitch, MutableState showAuto, StateStore stateStore, MutableState onSelect, MutableState onDismiss) {
      this.sourceHolder = sourceHolder;
      this.context = context;
      this.player = player;
      this.selectedServer = selectedServer;
      this.rule = rule;
      this.groupIndex = groupIndex;
      this.trackOptions = trackOptions;
      this.trackIndex = trackIndex;
      this.serverSelection = serverSelection;
      this.overrides = overrides;
      this.sizeIndex = sizeIndex;
      this.autoSwitch = autoSwitch;
      this.showAuto = showAuto;
      this.stateStore = stateStore;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Object item = scopeArg;
      UiComposer composer = UiComposer.wrap((Composer)composerArg);
      ((Integer)changedArg).getClass();
      item.getClass();
      // A server's position in this list is its priority when several servers offer the same
      // label; a lower index wins, and unlisted servers count as 99.
      List serverPriority = ApiEvent.listOf(new String[]{"Vidy", "4KHDHub", "StreamingUnity", "Server 1", "MovieBox", "PressPlayX", "Streamex", "Movix"});
      MutableIntState groupIndex = this.groupIndex;
      // A positive groupIndex is a pinned height. Otherwise the height comes from the track at
      // trackIndex in trackOptions, and it is 0 when that index is out of range or has no height.
      int pinnedHeight = groupIndex.getIntValue();
      Integer height = pinnedHeight;
      if (pinnedHeight <= 0) {
         height = null;
      }

      MutableState trackOptions = this.trackOptions;
      MutableIntState trackIndex = this.trackIndex;
      int currentHeight;
      if (height == null) {
         List options = (List)trackOptions.getValue();
         StreamLink current = (StreamLink)CollectionsKt.getOrNull(trackIndex.getIntValue(), options);
         if (current != null) {
            height = current.height;
         } else {
            height = null;
         }

         if (height == null) {
            currentHeight = 0;
         } else {
            currentHeight = height;
         }
      } else {
         currentHeight = height;
      }

      // currentLabel marks which label counts as the one now playing.
      String currentLabel = ExoPlayerAdapter.qualityLabel(currentHeight);
      String explicitServer = (String)this.serverSelection.getValue();
      MutableState selectedServer = this.selectedServer;
      boolean filterByServer;
      // A non-null explicit server selection always restricts the sources to selectedServer.
      if (explicitServer == null) {
         Set knownServers = SetsKt.setOf(new String[]{"Vidy", "4KHDHub", "StreamingUnity", "Server 1", "MovieBox", "PressPlayX", "Streamex", "Movix", "Embeds", "Cinejoy"});
         // The ids of registered providers are added to the fixed server names before checking
         // selectedServer.
         Iterable downloaders = ProviderRegistry2.providers();
         int count = IterablesKt.collectionSizeOrDefault(downloaders);
         ArrayList downloaderNames = new ArrayList(count);
         for (BaseProvider downloader : (Iterable<BaseProvider>)downloaders) {
            downloaderNames.add(downloader.id);
         }

         // Sources of every server are offered only while a known server is selected
         if (CollectionsKt.contains(SetsKt.plus(knownServers, downloaderNames), (String)selectedServer.getValue())) {
            filterByServer = false;
         } else {
            filterByServer = true;
         }
      } else {
         filterByServer = true;
      }

      SnapshotStateMap sourceHolder = this.sourceHolder;
      Set entries = sourceHolder.getEntries();
      ArrayList serverEntries = new ArrayList();
      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         Object next = entryIterator.next();
         Map.Entry entry = (Map.Entry)next;
         // When filtering, only the entry keyed by selectedServer is kept. If no key matches, the
         // candidate list stays empty and only size options can appear.
         if (filterByServer && !Intrinsics.areEqual(entry.getKey(), (String)selectedServer.getValue())) {
            continue;
         }

         serverEntries.add(next);
      }

      ArrayList candidates = new ArrayList();
      int entryCount = serverEntries.size();
      int entryPosition = 0;

      while(entryPosition < entryCount) {
         Object next = serverEntries.get(entryPosition);
         entryPosition++;
         Map.Entry entry = (Map.Entry)next;
         String server = (String)entry.getKey();
         Iterable sources = (List)entry.getValue();
         ArrayList serverCandidates = new ArrayList();
         int index = 0;

         for(Object sourceObject : sources) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
               ApiEvent.throwIndexOverflow();
               throw null;
            }

            StreamLink source = (StreamLink)sourceObject;
            int sourceHeight;
            // Height precedence: the pinned groupIndex applies only to the currently selected
            // track of the selected server. Next comes an override keyed as server plus "#" plus
            // index; for example, source 2 of "Vidy" is looked up as "Vidy#2". Last comes the
            // source's own height.
            if (Intrinsics.areEqual(server, (String)selectedServer.getValue()) && index == trackIndex.getIntValue() && groupIndex.getIntValue() > 0) {
               sourceHeight = groupIndex.getIntValue();
            } else {
               String overrideKey = server + "#" + index;
               Integer override = (Integer)this.overrides.get(overrideKey);
               if (override != null) {
                  sourceHeight = override;
               } else {
                  sourceHeight = source.height;
               }
            }

            KeyedItem candidate;
            // Sources with a height of 0 or less are dropped, so they never produce a label.
            if (sourceHeight > 0) {
               Integer boxedIndex = index;
               Integer boxedHeight = sourceHeight;
               candidate = new KeyedItem(server, boxedIndex, boxedHeight);
            } else {
               candidate = null;
            }

            if (candidate != null) {
               serverCandidates.add(candidate);
            }

            index = nextIndex;
         }

         MutableCollections.addAll(candidates, serverCandidates);
      }

      // LinkedHashMap keeps the labels in the order they are first seen. One label can gather
      // candidates of different heights and servers, because grouping uses qualityLabel rather
      // than the raw height.
      LinkedHashMap byLabel = new LinkedHashMap();
      int candidateCount = candidates.size();
      int candidatePosition = 0;

      while(candidatePosition < candidateCount) {
         Object candidate = candidates.get(candidatePosition);
         candidatePosition++;
         String label = ExoPlayerAdapter.qualityLabel(((Number)((KeyedItem)candidate).third).intValue());
         Object group = byLabel.get(label);
         if (group == null) {
            group = new ArrayList();
            byLabel.put(label, group);
         }

         ((List)group).add(candidate);
      }

      ArrayList labelChoices = new ArrayList(byLabel.size());

      for(Map.Entry entry : (Set<Map.Entry>)byLabel.entrySet()) {
         String label = (String)entry.getKey();
         Iterable group = (List)entry.getValue();
         Iterator groupIterator = group.iterator();
         Object found;

         // The search succeeds only for a candidate on selectedServer, and only inside the group
         // whose label equals currentLabel. This keeps the playing source as the choice for its
         // own label.
         do {
            if (!groupIterator.hasNext()) {
               found = null;
               break;
            }

            found = groupIterator.next();
         } while(!Intrinsics.areEqual(((KeyedItem)found).first, (String)selectedServer.getValue()) || !Intrinsics.areEqual(label, currentLabel));

         KeyedItem chosen = (KeyedItem)found;
         if (chosen == null) {
            // Fall back to the server that comes first in the priority list
            Iterator priorityIterator = group.iterator();
            Object best;
            if (!priorityIterator.hasNext()) {
               best = null;
            } else {
               best = priorityIterator.next();
               if (priorityIterator.hasNext()) {
                  int bestPriority = serverPriority.indexOf(((KeyedItem)best).first);
                  if (bestPriority < 0) {
                     bestPriority = 99;
                  }

                  do {
                     Object next = priorityIterator.next();
                     int priority = serverPriority.indexOf(((KeyedItem)next).first);
                     if (priority < 0) {
                        priority = 99;
                     }

                     if (bestPriority > priority) {
                        bestPriority = priority;
                        best = next;
                     }
                  } while(priorityIterator.hasNext());
               }
            }

            // Every group holds at least one candidate, so best is non-null here.
            best.getClass();
            chosen = (KeyedItem)best;
         }

         Iterator heightIterator = group.iterator();
         if (!heightIterator.hasNext()) {
            CollectionErrors.throwEmpty();
            return null;
         }

         // The largest height in the group is stored as the third element of the label choice,
         // beside the label and the chosen candidate.
         Integer maxHeight = ((Number)((KeyedItem)heightIterator.next()).third).intValue();

         while(heightIterator.hasNext()) {
            Integer nextHeight = ((Number)((KeyedItem)heightIterator.next()).third).intValue();
            if (((Comparable)maxHeight).compareTo((Object)nextHeight) < 0) {
               maxHeight = nextHeight;
            }
         }

         labelChoices.add(new KeyedItem(label, chosen, maxHeight));
      }

      // Label choices are ordered by SortComparator variant 6 before they are filtered and turned
      // into options.
      Iterable sortedChoices = CollectionsKt.sortedWith(labelChoices, new SortComparator((byte)6));
      MutableIntState sizeIndex = this.sizeIndex;
      int sizeValue = sizeIndex.getIntValue();
      MutableState autoSwitch = this.autoSwitch;
      boolean autoValue = (Boolean)autoSwitch.getValue();
      // The height map is rebuilt only when sizeIndex or autoSwitch changed or the slot is empty.
      // Between rebuilds it reflects the player's tracks as they were at the last rebuild.
      boolean tracksInvalid = composer.changedInt(sizeValue) | composer.changedBoolean(autoValue);
      Object remembered = composer.rememberedValue();
      ExoPlayer player = this.player;
      Object empty = SlotMarker.EMPTY;
      if (tracksInvalid || remembered == empty) {
         LinkedHashMap bestByHeight = new LinkedHashMap();
         PreferenceList groups = ((zu0)player).getCurrentTracks().groups;
         groups.getClass();
         ArrayList videoGroups = new ArrayList();
         int groupCount = groups.size();
         int groupPosition = 0;

         while(groupPosition < groupCount) {
            Object next = groups.get(groupPosition);
            groupPosition++;
            // Only groups whose media track group type is 2 are collected into videoGroups.
            if (((c04)next).mediaTrackGroup.type == 2) {
               videoGroups.add(next);
            }
         }

         int videoCount = videoGroups.size();
         int videoPosition = 0;

         // Keep the highest-bitrate track for each height
         while(videoPosition < videoCount) {
            Object next = videoGroups.get(videoPosition);
            videoPosition++;
            c04 group = (c04)next;
            int trackCount = group.length;

            for(int track = 0; track < trackCount; track++) {
               if (group.isTrackSupported(track)) {
                  FormatInfo format = group.mediaTrackGroup.formats[track];
                  format.getClass();
                  int trackHeight;
                  // A width of 3800 or more is counted as height 2160 whatever the real height is;
                  // for example, 3840×1600 is stored under 2160.
                  if (format.width >= 3800) {
                     trackHeight = 2160;
                  } else {
                     trackHeight = format.height;
                  }

                  // For each height, only the supported track with the highest bitrate is kept. A
                  // later track with an equal bitrate does not replace the earlier one.
                  if (trackHeight > 0) {
                     Pair existing = (Pair)bestByHeight.get(trackHeight);
                     if (existing != null) {
                        int bitrate = format.bitrate;
                        c04 existingGroup = (c04)existing.getFirst();
                        int existingTrack = ((Number)existing.getSecond()).intValue();
                        if (bitrate <= existingGroup.mediaTrackGroup.formats[existingTrack].bitrate) {
                           continue;
                        }
                     }

                     Integer boxedHeight = trackHeight;
                     Integer boxedTrack = track;
                     bestByHeight.put(boxedHeight, new Pair(group, boxedTrack));
                  }
               }
            }
         }

         SortComparator heightOrder = new SortComparator((byte)7);
         // The map is sorted by SortComparator variant 7 and stored in the composer slot. It maps
         // a height to a pair of the group and the track index.
         TreeMap sortedHeights = new TreeMap(heightOrder);
         remembered = sortedHeights;
         sortedHeights.putAll(bestByHeight);
         composer.updateRememberedValue(remembered);
      }

      SortedMap heights = (SortedMap)remembered;
      int sizeValue2 = sizeIndex.getIntValue();
      boolean autoValue2 = (Boolean)autoSwitch.getValue();
      int pinnedValue = groupIndex.getIntValue();
      // The selected height also depends on groupIndex, so pinning a height recomputes it even
      // when the height map is reused.
      boolean selectionInvalid = composer.changedInt(sizeValue2) | composer.changedBoolean(autoValue2) | composer.changedInt(pinnedValue);
      Object rememberedSelection = composer.rememberedValue();
      if (selectionInvalid || rememberedSelection == empty) {
         // Takes the first override in the player's track selection parameters whose group type is
         // 2.
         Iterator overrideIterator = ((zu0)player).getTrackSelectionParameters().overrides.values().iterator();
         Object candidate;

         do {
            if (!overrideIterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = overrideIterator.next();
         } while(((SelectionOverride)candidate).mediaTrackGroup.type != 2);

         SelectionOverride videoOverride = (SelectionOverride)candidate;
         Integer selectedHeight;
         if (videoOverride != null) {
            Set heightEntries = heights.entrySet();
            heightEntries.getClass();
            Iterator heightIterator = ((Iterable)heightEntries).iterator();
            Object match;
            Pair value;

            // The active height is the one whose stored group equals the override's group and
            // whose stored track index is among the override's track indices. A null result means
            // no height is forced.
            do {
               if (!heightIterator.hasNext()) {
                  match = null;
                  break;
               }

               match = heightIterator.next();
               Map.Entry entry = (Map.Entry)match;
               entry.getClass();
               value = (Pair)entry.getValue();
            } while(!((c04)value.getFirst()).mediaTrackGroup.equals(videoOverride.mediaTrackGroup) || !videoOverride.trackIndices.contains(value.getSecond()));

            Map.Entry matchEntry = (Map.Entry)match;
            if (matchEntry != null) {
               selectedHeight = (Integer)matchEntry.getKey();
            } else {
               selectedHeight = null;
            }
         } else {
            selectedHeight = null;
         }

         composer.updateRememberedValue(selectedHeight);
         rememberedSelection = selectedHeight;
      }

      Integer activeHeight = (Integer)rememberedSelection;
      List sizeOptions;
      // With fewer than two heights there is nothing to choose between, so no size options are
      // built. Every server choice then stays in the list.
      if (heights.size() < 2) {
         sizeOptions = EmptyList.INSTANCE;
      } else {
         // Auto is selected exactly when no active height was found. Height options use the id
         // "size:" plus the height; for example, 720 becomes "size:720".
         List autoOptions = ApiEvent.singletonList(new TrackOption("Auto", null, null, 0, activeHeight == null, "auto", null));
         Set heightKeys = heights.keySet();
         heightKeys.getClass();
         Iterable heightIterable = (Iterable)heightKeys;
         int count = IterablesKt.collectionSizeOrDefault(heightIterable);
         ArrayList heightOptions = new ArrayList(count);

         for(Integer optionHeight : (Iterable<Integer>)heightIterable) {
            optionHeight.getClass();
            String label = ExoPlayerAdapter.qualityLabel(optionHeight);
            boolean selected = Intrinsics.areEqual(activeHeight, optionHeight);
            String id = "size:" + optionHeight;
            heightOptions.add(new TrackOption(label, null, null, 0, selected, id, null));
         }

         sizeOptions = CollectionsKt.plus(autoOptions, heightOptions);
      }

      Set heightKeys = heights.keySet();
      heightKeys.getClass();
      Iterable heightIterable = (Iterable)heightKeys;
      int labelCount = IterablesKt.collectionSizeOrDefault(heightIterable);
      ArrayList heightLabels = new ArrayList(labelCount);

      for(Integer labelHeight : (Iterable<Integer>)heightIterable) {
         labelHeight.getClass();
         heightLabels.add(ExoPlayerAdapter.qualityLabel(labelHeight.intValue()));
      }

      Set heightLabelSet = CollectionsKt.toSet(heightLabels);
      ArrayList remainingChoices = new ArrayList();

      for(Object choice : sortedChoices) {
         String label = (String)((KeyedItem)choice).first;
         // When size options exist, server choices whose label matches a track height label are
         // left out, so the same quality is not listed twice.
         if (!sizeOptions.isEmpty() && heightLabelSet.contains(label)) {
            continue;
         }

         remainingChoices.add(choice);
      }

      int choiceCount = IterablesKt.collectionSizeOrDefault(remainingChoices);
      ArrayList serverOptions = new ArrayList(choiceCount);
      int remainingCount = remainingChoices.size();
      int choicePosition = 0;

      while(choicePosition < remainingCount) {
         Object next = remainingChoices.get(choicePosition);
         choicePosition++;
         KeyedItem choice = (KeyedItem)next;
         String label = (String)choice.first;
         KeyedItem source = (KeyedItem)choice.second;
         int sourceIndex = ((Number)source.second).intValue();
         // A server option can be marked selected only when there are no size options and its
         // label equals currentLabel. It carries the server name as its id and the source index.
         boolean selected = sizeOptions.isEmpty() && Intrinsics.areEqual(label, currentLabel);
         String server = (String)source.first;
         serverOptions.add(new TrackOption(label, null, null, sourceIndex, selected, server, null));
      }

      ArrayList allOptions = CollectionsKt.plus(sizeOptions, serverOptions);
      boolean visible = (Boolean)this.showAuto.getValue();
      Context context = this.context;
      // The handler is rebuilt when the context, the player, the height map, sourceHolder,
      // selectedServer or rule change. The other states are passed to it as state holders.
      boolean handlerChanged = composer.changed(context) | composer.changed(player) | composer.changed(heights) | composer.changedInstance(sourceHolder) | composer.changedInstance(selectedServer);
      PlaybackRules rule = this.rule;
      boolean handlerInvalid = handlerChanged | composer.changed(rule);
      Object handler = composer.rememberedValue();
      if (handlerInvalid || handler == empty) {
         StateStore stateStore = this.stateStore;
         MutableState onSelect = this.onSelect;
         MutableState onDismiss = this.onDismiss;
         QualitySelectHandler selectHandler = new QualitySelectHandler(player, heights, context, autoSwitch, groupIndex, sourceHolder, selectedServer, trackIndex, stateStore, trackOptions, onSelect, rule, onDismiss);
         composer.updateRememberedValue(selectHandler);
         handler = selectHandler;
      }

      Function1 onOptionSelected = (Function1)handler;
      Object dismissAction = composer.rememberedValue();
      // Built once over autoSwitch and then reused from its slot on every recomposition.
      if (dismissAction == empty) {
         dismissAction = new StateToggle(autoSwitch, (byte)7);
         composer.updateRememberedValue(dismissAction);
      }

      ContextUtils.QualityPicker(allOptions, visible, onOptionSelected, (Function0)dismissAction, null, composer, 3072);
      return Unit.INSTANCE;
   }
}
