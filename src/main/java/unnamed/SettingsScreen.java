/*
 * Draws the settings page as a Compose function of a composer and change flags, laid out as a
 * padded, bordered column of rows under Playback, Display, Library and Account headers. Each
 * setting row reads its current value from the shared AppSettings, turns it into a label, and gets
 * a click handler kept in the composition slots and rebuilt only when the settings object changes.
 * Action rows forward to the callbacks given to the constructor. The Account section loops over
 * registered device links, keeping expanded and link-status state per service. The profile list
 * size, signedInName and onSignIn decide which extra controls appear.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen implements Function2 {
   /**
    * Every setting row reads its label from this object, and the composer's change check on it
    * decides whether that row's click handler is rebuilt.
    */
   public final AppSettings settings;
   public final Icon scrollState;
   /**
    * Only its size is read: with more than one entry an extra icon button is shown in the Display
    * section.
    */
   public final List profiles;
   public final Function0 onArrangeChannels;
   public final Function0 onArrangeRows;
   public final Function0 onClearContinueWatching;
   public final Function0 onClearMyList;
   public final Function0 onSwitchProfile;
   public final Function0 onCheckUpdates;
   /**
    * When non-null, a Sign Out row is shown and onSignIn is ignored.
    */
   public final String signedInName;
   public final Function0 onSignOut;
   /**
    * Checked for null only when signedInName is null; if both are null, no account action row is
    * shown.
    */
   public final Function0 onSignIn;
   public final MutableState discordState;
   public final MutableState profileState;
   /**
    * Shared by both clear actions, so Continue Watching and My List write to the same holder.
    */
   public final MutableState clearState;
   /**
    * Its name is read for each device row, and the object is handed to every device's link-status
    * effect.
    */
   public final ProfileEntry profileInfo;
   /**
    * Wrapped, together with the device, into the link callback of an expanded device row.
    */
   public final Function2 profileContent;
   public final MutableState discordAction;

   /**
    * Only stores the arguments; no composition work happens until invoke runs.
    */
   public SettingsScreen(
      AppSettings settings,
      Icon scrollState,
      List profiles,
      Function0 onArrangeChannels,
      Function0 onArrangeRows,
      Function0 onClearContinueWatching,
      Function0 onClearMyList,
      Function0 onSwitchProfile,
      Function0 onCheckUpdates,
      String signedInName,
      Function0 onSignOut,
      Function0 onSignIn,
      MutableState discordState,
      MutableState profileState,
      MutableState clearState,
      ProfileEntry profileInfo,
      Function2 profileContent,
      MutableState discordAction
   ) {
      this.settings = settings;
      this.scrollState = scrollState;
      this.profiles = profiles;
      this.onArrangeChannels = onArrangeChannels;
      this.onArrangeRows = onArrangeRows;
      this.onClearContinueWatching = onClearContinueWatching;
      this.onClearMyList = onClearMyList;
      this.onSwitchProfile = onSwitchProfile;
      this.onCheckUpdates = onCheckUpdates;
      this.signedInName = signedInName;
      this.onSignOut = onSignOut;
      this.onSignIn = onSignIn;
      this.discordState = discordState;
      this.profileState = profileState;
      this.clearState = clearState;
      this.profileInfo = profileInfo;
      this.profileContent = profileContent;
      this.discordAction = discordAction;
   }

   /**
    * Called by the runtime with the Composer and an Integer of change flags, and always returns
    * Unit. The whole page is emitted in a fixed order, so the slot reads below must stay in that
    * order between runs.
    */
   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      UiComposer composer = UiComposer.wrap((Composer) composerObject);
      int flags = (Integer) flagsObject;
      int index;
      // When the flags and composer allow skipping, the else branch jumps to the group end and the
      // previous output stays as it is.
      if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
         Transform padded = AsyncHelper.withPadding(
            BoxKt.border(new BorderWidthSpec(1.0F, true), BoxKt.backgroundFor(composer), true), 0.0F, 6.0F, 1
         );
         // The spacing/alignment policy, state, key hash and modifier are all computed before the
         // node starts, because they are applied to it right after.
         RowColumnPolicy brush = StyleCache.rememberStyle(new ArrangementSpacedAligned(6.0F, new DebugLog((byte) 23)), LocalKeys.horizontalAlignment, composer, 6);
         Integer compositeHash = Long.hashCode(composer.compositionKey);
         ComposeState state = composer.currentState();
         Transform modifier = BoxKt.composedModifier(composer, padded);
         // When inserting, a fresh node is recorded; otherwise the existing node is reused, so the
         // property updates below apply to either case.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.recordEvent(ComposerEventKey.defaultEvent);
         } else {
            composer.useNode();
         }

         // Each property is written only if its value differs from what the node already holds.
         MixedUtils.updateIfChanged(LocalKeys.setBrush, composer, brush);
         MixedUtils.updateIfChanged(LocalKeys.setState, composer, state);
         MixedUtils.updateIfChanged(LocalKeys.setHash, composer, compositeHash);
         MixedUtils.emitFlag(composer);
         MixedUtils.updateIfChanged(LocalKeys.setModifier, composer, modifier);
         ProfileConstants.text(
            "Settings",
            AsyncHelper.withInsets(ColorPalette.defaultPalette, 20.0F, 0.0F, 0.0F, 14.0F, 6),
            PackedColor.WHITE,
            MixedUtils.packIntToLong(30),
            FontWeight.defaultWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200118,
            0,
            131024
         );
         // No change key is checked here, so this wrapper is created on the first composition and
         // reused on every later run.
         Object supportSlot = composer.nextSlot();
         Object empty = ComposerDefaults.emptySlot;
         if (supportSlot == empty) {
            supportSlot = new CallbackWrapper(this.discordState, (byte) 28);
            composer.updateValue(supportSlot);
         }

         AsyncHelper.actionRow("Support Harbor Stream", (Function0)supportSlot, composer, 54);
         AsyncHelper.sectionHeader("Playback", composer, 6);
         AppSettings settings = this.settings;
         boolean autoplay = settings.getAutoplay();
         // Read once here but used only later, in the Display section, to build the Performance
         // label.
         ChipState performanceTier = settings.performanceTier;
         String label;
         if (autoplay) {
            label = "On";
         } else {
            label = "Off";
         }

         Transform transform = AsyncHelper.iconFor(ColorPalette.defaultPalette, this.scrollState);
         // The handler is rebuilt when the settings instance changes or the slot is still empty on
         // first composition; otherwise the cached instance is reused. Every setting row below
         // repeats this pattern with its own byte tag.
         boolean changed = composer.changed(settings);
         Object slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 1);
            composer.updateValue(slot);
         }

         // The transform built from scrollState is passed only to this first row; all later rows
         // pass null.
         AsyncHelper.settingRow("Autoplay Next Episode", label, transform, (Function1)slot, composer, 6, 0);
         if (settings.getAutoSkip()) {
            label = "Automatically";
         } else {
            label = "Ask (OK button)";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 10);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Skip Intros & Recaps", label, null, (Function1)slot, composer, 6, 4);
         if ((Boolean) settings.autoPreview.getValue()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 11);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Auto Previews", label, null, (Function1)slot, composer, 6, 4);
         if (settings.getFollowTraktOrder()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 12);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Continue Watching Follows Trackers", label, null, (Function1)slot, composer, 6, 4);
         if (settings.getRemoveWatchedFromList()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 13);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Remove Watched Movies From My List", label, null, (Function1)slot, composer, 6, 4);
         List logoOptions = CollectionUtils.asList(
            new String[]{
               "Hide After 2 Minutes",
               "Always Show",
               "Never Show"
            }
         );
         // The stored value is clamped before indexing, so an out-of-range value such as 5 becomes
         // 2 and shows "Never Show" instead of failing the list lookup.
         index = RemoteConfig.clamp(settings.getChannelLogos(), 0, 2);
         label = (String)logoOptions.get(index);
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 15);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("24/7 Channel Logos", label, null, (Function1)slot, composer, 6, 4);
         label = LabelMapper.labelFor((int)settings.liveDelaySeconds.intValue());
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 16);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Live Sports Delay", label, null, (Function1)slot, composer, 6, 4);
         // A value of 0 or below shows "Auto"; any positive value is formatted together with "p".
         index = (int)settings.maxQuality.intValue();
         if (index <= 0) {
            label = "Auto";
         } else {
            label = Utils.prefixInt("p", index);
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 17);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Maximum Quality", label, null, (Function1)slot, composer, 6, 4);
         List languages = LanguageMap.languages;
         // The label comes from the stored language value through languageName; the handler is
         // still keyed only on settings.
         label = LanguageMap.languageName((String)settings.preferredAudioLanguage.getValue());
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 18);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Preferred Audio", label, null, (Function1)slot, composer, 6, 4);
         label = LanguageMap.languageName((String)settings.preferredSubtitleLanguage.getValue());
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 14);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Preferred Subtitles", label, null, (Function1)slot, composer, 6, 4);
         // Clamped to 0..3 because this list is indexed directly; a stored 7 shows the entry at
         // index 3.
         label = (String) SubtitleStyle.SIZE_NAMES.get(RemoteConfig.clamp(settings.getSubtitleSize(), 0, 3));
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 19);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Subtitle Size", label, null, (Function1)slot, composer, 6, 4);
         // Color options are pairs, and only the first element is used as the label; the index is
         // clamped to 0..3.
         label = (String)((Pair) SubtitleStyle.COLOR_OPTIONS.get(RemoteConfig.clamp(settings.getSubtitleColor(), 0, 3))).getFirst();
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 20);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Subtitle Color", label, null, (Function1)slot, composer, 6, 4);
         // Clamped to 0..2 so the lookup stays inside the list.
         label = (String) SubtitleStyle.OUTLINE_NAMES.get(RemoteConfig.clamp(settings.getSubtitleLook(), 0, 2));
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 21);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Subtitle Background", label, null, (Function1)slot, composer, 6, 4);
         // The position value is clamped to 0..2 and used as an index into SHADOW_LEVELS, which
         // supplies this row's label.
         label = (String) SubtitleStyle.SHADOW_LEVELS.get(RemoteConfig.clamp(settings.getSubtitlePosition(), 0, 2));
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 22);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Subtitle Position", label, null, (Function1)slot, composer, 6, 4);
         // Placed between the subtitle rows and Volume Leveling, with the subtitle settings value
         // and a vertically padded modifier.
         RemoteConfig.toggle(
            settings.getSubtitleSettings(), false, AsyncHelper.withPadding(ColorPalette.defaultPalette, 0.0F, 6.0F, 1), composer, 432
         );
         // Below API level 28 the stored leveling flag is ignored for the label, but the row and
         // its handler are still built.
         if (Build.VERSION.SDK_INT < 28) {
            label = "Not on this TV";
         } else if (settings.getLeveling()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 23);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Volume Leveling", label, null, (Function1)slot, composer, 6, 4);
         label = settings.getStartTab().label;
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 24);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Start On", label, null, (Function1)slot, composer, 6, 4);
         AsyncHelper.sectionHeader("Display", composer, 6);
         // Each branch opens a group with its own key, so the composer can tell the two layouts
         // apart when the profile count crosses 1.
         if (this.profiles.size() > 1) {
            composer.startGroup(-422105311);
            slot = composer.nextSlot();
            // No key is checked here, so the action tied to profileState is created once and kept.
            if (slot == empty) {
               slot = new ArrangeAction(this.profileState, (byte) 15);
               composer.updateValue(slot);
            }

            AsyncHelper.iconButton(
               ColorPalette.defaultPalette, (Function0)slot, ClipModifiers.defaultShape, composer, 438
            );
            composer.endGroup(false);
         } else {
            composer.startGroup(-421434533);
            composer.endGroup(false);
         }

         composer.startGroup(1510427164);
         // The consumed local is used only if it is an Activity; any other value, or none, leaves
         // act null.
         Object consume = composer.consume(CompositionLocals.localValueB);
         Activity act;
         if (consume instanceof Activity) {
            act = (Activity)consume;
         } else {
            act = null;
         }

         List labels = CollectionUtils.asList(new String[]{"Auto", "TV", "Phone"});
         index = RemoteConfig.clamp(settings.interfaceMode.intValue(), 0, 2);
         String interfaceLabel = (String)labels.get(index);
         // The handler depends on both values, so it is rebuilt if either the settings or the
         // activity instance changes.
         changed = composer.changed(settings) | composer.changed(act);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new InterfaceClickHandler(settings, act);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Interface", interfaceLabel, null, (Function1)slot, composer, 6, 4);
         composer.endGroup(false);
         if ((Boolean) settings.navSounds.getValue()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 0);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Navigation Sounds", label, null, (Function1)slot, composer, 6, 4);
         // Tier 0 shows "Auto" with the learned tier's name in parentheses; any other tier is
         // looked up in the performance labels.
         if (performanceTier.intValue() == 0) {
            label = "Auto ("
               + LabelMapper.tierLabels.get(settings.learnedTier.intValue())
               + ")";
         } else {
            label = (String)LabelMapper.performanceLabels.get(performanceTier.intValue());
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 2);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Performance", label, null, (Function1)slot, composer, 6, 4);
         if ((Boolean) settings.showIntro.getValue()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 3);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Intro Animation", label, null, (Function1)slot, composer, 6, 4);
         // 0 shows "Never"; any other value n is wrapped between "After " and " min", so 5 gives
         // "After 5 min".
         index = (int)settings.screensaverStyle.intValue();
         if (index == 0) {
            label = "Never";
         } else {
            label = StringFormat.wrapInt(index, "After ", " min");
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 4);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Screen Saver", label, null, (Function1)slot, composer, 6, 4);
         AsyncHelper.sectionHeader("Library", composer, 6);
         // The theme and accent lookups use the stored index directly, without the clamping
         // applied to the other list lookups.
         label = ((ThemeEntry) ThemeRegistry.themes.get(settings.theme.intValue()))
            .name;
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 5);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Theme", label, null, (Function1)slot, composer, 6, 4);
         label = (String)((Pair) ThemeRegistry.accentColors
               .get(settings.accentChoice.intValue()))
            .getFirst();
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 6);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Accent Color", label, null, (Function1)slot, composer, 6, 4);
         List holidayOptions = CollectionUtils.asList(
            new String[]{
               "Follow The Calendar", "Christmas", "Off"
            }
         );
         // The index is clamped to 0..2, so any value above 2 shows "Off".
         index = RemoteConfig.clamp(settings.holidayTheme.intValue(), 0, 2);
         label = (String)holidayOptions.get(index);
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 7);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Holiday Theme", label, null, (Function1)slot, composer, 6, 4);
         List snowOptions = CollectionUtils.asList(
            new String[]{
               "Automatic",
               "On",
               "Off"
            }
         );
         // The same clamp to 0..2 applies here; negative values show "Automatic".
         index = RemoteConfig.clamp(settings.snowEnabled.intValue(), 0, 2);
         label = (String)snowOptions.get(index);
         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 8);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Snow", label, null, (Function1)slot, composer, 6, 4);
         if (settings.getMergeChannels()) {
            label = "On";
         } else {
            label = "Off";
         }

         changed = composer.changed(settings);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            slot = new PreferenceAction2(settings, (byte) 9);
            composer.updateValue(slot);
         }

         AsyncHelper.settingRow("Merge Channels Into Categories", label, null, (Function1)slot, composer, 6, 4);
         // Both arrange rows pass the constructor callbacks straight through, with nothing cached
         // in the slots.
         AsyncHelper.actionRow("Arrange Channels", this.onArrangeChannels, composer, 6);
         AsyncHelper.actionRow("Arrange Home Rows", this.onArrangeRows, composer, 6);
         Function0 clearAction = this.onClearContinueWatching;
         // Keyed on the callback rather than on settings, so a new onClearContinueWatching
         // instance rebuilds the wrapper.
         changed = composer.changedValue(clearAction);
         slot = composer.nextSlot();
         MutableState clearState = this.clearState;
         if (changed || slot == empty) {
            slot = new ClearAction(clearAction, clearState, (byte) 0);
            composer.updateValue(slot);
         }

         AsyncHelper.actionRow("Clear Continue Watching", (Function0)slot, composer, 6);
         clearAction = this.onClearMyList;
         changed = composer.changedValue(clearAction);
         slot = composer.nextSlot();
         if (changed || slot == empty) {
            // Reuses the clearState read for the row above; only the callback and the byte tag
            // differ.
            slot = new ClearAction(clearAction, clearState, (byte) 1);
            composer.updateValue(slot);
         }

         AsyncHelper.actionRow("Clear My List", (Function0)slot, composer, 6);
         AsyncHelper.sectionHeader("Account", composer, 6);
         // Wraps the whole device loop in one group, so rows for a varying number of devices stay
         // inside it.
         composer.startGroup(1510535920);
         Iterator devices = ProfileRegistry.devices.iterator();

         while (devices.hasNext()) {
            DeviceLinkAuth device = (DeviceLinkAuth)devices.next();
            String serviceName = device.getServiceName();
            // per-service state: row expanded, linked account name, status loaded
            changed = composer.changedValue(serviceName);
            slot = composer.nextSlot();
            if (changed || slot == empty) {
               slot = MixedUtils.createHolder((Boolean)false);
               composer.updateValue(slot);
            }

            MutableState expandedState = (MutableState)slot;
            changed = composer.changedValue(serviceName);
            slot = composer.nextSlot();
            if (changed || slot == empty) {
               slot = MixedUtils.createHolder(null);
               composer.updateValue(slot);
            }

            MutableState linkedNameState = (MutableState)slot;
            changed = composer.changedValue(serviceName);
            slot = composer.nextSlot();
            if (changed || slot == empty) {
               slot = MixedUtils.createHolder((Boolean)false);
               composer.updateValue(slot);
            }

            MutableState statusLoadedState = (MutableState)slot;
            ProfileEntry profile = this.profileInfo;
            String profileName = profile.name;
            Boolean expanded = (Boolean)expandedState.getValue();
            // getClass on the unboxed value throws NullPointerException if the expanded holder
            // ever contains null.
            expanded.getClass();
            // The effect lambda is rebuilt whenever any holder, the device or the profile changes,
            // so it never captures stale state.
            changed = composer.changedValue(expandedState) | composer.changed(device)
               | composer.changedValue(profile)
               | composer.changedValue(linkedNameState)
               | composer.changedValue(statusLoadedState);
            Object linkEffect = composer.nextSlot();
            if (changed || linkEffect == empty) {
               // Each run creates a new LinkedStatusUpdater and gives it the three holders for
               // this device.
               linkEffect = (Function2) (scope, continuation) -> new LinkedStatusUpdater(0, profile, device, expandedState, linkedNameState, statusLoadedState).run((kotlin.coroutines.Continuation) continuation);
               composer.updateValue(linkEffect);
            }

            // Passed the profile name and the current expanded flag together with the cached
            // lambda.
            Strings.effect(profileName, expanded, (Function2)linkEffect, composer);
            String endpoint = device.getEndpoint();
            // The status label stays empty until the loaded flag is true; it then shows "Linked ·
            // " with the name, or "Not linked" if the name is still null.
            if (!(Boolean) statusLoadedState.getValue()) {
               label = "";
            } else if (linkedNameState.getValue() != null) {
               label = StringFormat.concatStrings("Linked · ", (String)linkedNameState.getValue());
            } else {
               label = "Not linked";
            }

            // The row click handler depends only on expandedState, with tag 9; the expanded
            // content below uses tag 10 on the same holder.
            changed = composer.changedValue(expandedState);
            slot = composer.nextSlot();
            if (changed || slot == empty) {
               slot = new ScreenEventHandler(expandedState, (byte) 9);
               composer.updateValue(slot);
            }

            // Unlike every other setting row, the endpoint row passes 0 instead of 6 as its first
            // flag argument.
            AsyncHelper.settingRow(endpoint, label, null, (Function1)slot, composer, 0, 4);
            // The expanded and collapsed branches open groups with different keys, and the single
            // endGroup below closes whichever one was opened.
            if ((Boolean) expandedState.getValue()) {
               composer.startGroup(-1774187345);
               label = profile.name;
               Function2 content = this.profileContent;
               changed = composer.changed(content) | composer.changed(device);
               slot = composer.nextSlot();
               if (changed || slot == empty) {
                  // Rebuilt when either the content function or the device changes; null is passed
                  // as its third argument.
                  slot = new CoroutineEffect(content, device, null, (byte) 1);
                  composer.updateValue(slot);
               }

               Function1 linkCallback = (Function1)slot;
               changed = composer.changedValue(expandedState);
               slot = composer.nextSlot();
               if (changed || slot == empty) {
                  slot = new ScreenEventHandler(expandedState, (byte) 10);
                  composer.updateValue(slot);
               }

               ProfileRowComposable.profileRow(label, device, linkCallback, (Function1)slot, composer, 64);
            } else {
               composer.startGroup(834868060);
            }

            composer.endGroup(false);
         }

         // Closes the group opened before the device loop.
         composer.endGroup(false);
         AsyncHelper.actionRow("Switch Profile", this.onSwitchProfile, composer, 6);
         AsyncHelper.actionRow("Check for Updates", this.onCheckUpdates, composer, 6);
         // Like the Support row, this wrapper has no key and is created only once.
         slot = composer.nextSlot();
         if (slot == empty) {
            slot = new CallbackWrapper(this.discordAction, (byte) 29);
            composer.updateValue(slot);
         }

         AsyncHelper.actionRow("Join our Discord", (Function0)slot, composer, 54);
         // Sign Out takes priority over Sign In; if both signedInName and onSignIn are null, an
         // empty group keeps the structure stable.
         if (this.signedInName != null) {
            composer.startGroup(-416613847);
            AsyncHelper.actionRow("Sign Out", this.onSignOut, composer, 6);
            composer.endGroup(false);
         } else if (this.onSignIn != null) {
            composer.startGroup(-416504262);
            AsyncHelper.actionRow("Sign In / Create Account", this.onSignIn, composer, 6);
            composer.endGroup(false);
         } else {
            composer.startGroup(-416411045);
            composer.endGroup(false);
         }

         // Closes the outer column after all sections; it is the only group end here that passes
         // true.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // Compose functions return Unit whether they composed or skipped.
      return Unit.INSTANCE;
   }
}
