/*
 * Composable body that builds the option lists and callbacks for a combined audio and subtitle
 * picker and shows them through ContextUtils.TrackAndSubtitleDialog. Audio options come from the
 * player. When dubs exist or an alternative source is found, they are replaced by or combined with
 * an Original entry and the visible dubs. Subtitle options pair the player's text tracks with
 * side-loaded SubtitleEntry items, reordered by the saved preferred language. Each list and
 * callback is cached in the composer's remembered slots and rebuilt only when its keys change or
 * the slot still holds SlotMarker.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionComposable implements Function3 {

    public final ClockSource clock;
    /**
     * The $delegate states are read during composition and also passed to TrackFinder,
     * LanguageSelectionHandler, CallbackWrapper and SubtitleDelayAction, so selections made in the
     * dialog update the same state this body reads.
     */
    public final MutableState seekState$delegate;
    public final ExoPlayer player;
    public final SharedPreferences prefs$delegate;
    public final MutableState dubsState$delegate;
    public final MediaItem item;
    public final CoroutineScope scope;
    public final Context context;
    public final SharedPreferences settings$delegate;
    public final MutableState providerState$delegate;
    public final ChipState listener;
    public final MutableState enabledState$delegate;
    public final MutableState urlState$delegate;
    public final MutableState tracksState$delegate;
    public final MutableState selectedTrackState$delegate;
    public final FrameSink frameSink;
    public final Listener secondaryListener;
    public final MutableState offsetState$delegate;
    public final MutableState selectedState$delegate;
    public final MutableState errorState$delegate;

    public TrackSelectionComposable(ClockSource clock, MutableState seekState$delegate, ExoPlayer player, SharedPreferences prefs$delegate,
                                    MutableState dubsState$delegate, MediaItem item, CoroutineScope scope, Context context,
                                    SharedPreferences settings$delegate, MutableState providerState$delegate, ChipState listener,
                                    MutableState enabledState$delegate, MutableState urlState$delegate, MutableState tracksState$delegate,
                                    MutableState selectedTrackState$delegate, FrameSink frameSink, Listener secondaryListener,
                                    MutableState offsetState$delegate, MutableState selectedState$delegate, MutableState errorState$delegate) {
        this.clock = clock;
        this.seekState$delegate = seekState$delegate;
        this.player = player;
        this.prefs$delegate = prefs$delegate;
        this.dubsState$delegate = dubsState$delegate;
        this.item = item;
        this.scope = scope;
        this.context = context;
        this.settings$delegate = settings$delegate;
        this.providerState$delegate = providerState$delegate;
        this.listener = listener;
        this.enabledState$delegate = enabledState$delegate;
        this.urlState$delegate = urlState$delegate;
        this.tracksState$delegate = tracksState$delegate;
        this.selectedTrackState$delegate = selectedTrackState$delegate;
        this.frameSink = frameSink;
        this.secondaryListener = secondaryListener;
        this.offsetState$delegate = offsetState$delegate;
        this.selectedState$delegate = selectedState$delegate;
        this.errorState$delegate = errorState$delegate;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        Object scopeItem = itemArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The call throws NullPointerException on a null item; the item is not read otherwise.
        scopeItem.getClass();

        // audio track options
        int count = listener.getCount();
        // Audio options are rebuilt from the player only when the listener count or the enabled
        // flag has changed, or on the first pass when the slot still holds EMPTY.
        boolean enabled = (Boolean) enabledState$delegate.getValue();
        // The non-short-circuit | makes every composer.changed call run on each pass, so the
        // sequence of slots stays the same whichever key changed.
        boolean audioChanged = composer.changed(count) | composer.changed(enabled);
        // rememberedValue reads the next slot in order, so these remember blocks must keep their
        // order across recompositions.
        Object audioValue = composer.rememberedValue();
        Object empty = SlotMarker.EMPTY;
        if (audioChanged || audioValue == empty) {
            audioValue = ContextUtils.buildTrackOptions(player, 1);
            composer.updateRememberedValue(audioValue);
        }
        List audioOptions = (List) audioValue;

        // text track options
        int textCount = listener.getCount();
        boolean textEnabled = (Boolean) enabledState$delegate.getValue();
        // Text options use the same two keys as audio, so both lists refresh together.
        boolean textChanged = composer.changed(textCount) | composer.changed(textEnabled);
        Object textValue = composer.rememberedValue();
        if (textChanged || textValue == empty) {
            textValue = ContextUtils.buildTrackOptions(player, 3);
            composer.updateRememberedValue(textValue);
        }
        List textOptions = (List) textValue;

        boolean hasAlternativeSource;
        // An alternative source exists when the URL state starts with "src:" or "vidly:", or else
        // when the provider state names a provider that SourcePolicy.providerByName knows; for
        // example, a null URL and an unknown provider give false.
        String url = (String) urlState$delegate.getValue();
        if (url == null || !StringExtensionsKt.startsWith(url, "src:", false)) {
            String otherUrl = (String) urlState$delegate.getValue();
            if (otherUrl == null || !StringExtensionsKt.startsWith(otherUrl, "vidly:", false)) {
                String provider = (String) providerState$delegate.getValue();
                if (provider == null || SourcePolicy.providerByName(provider) == null) {
                    hasAlternativeSource = false;
                } else {
                    hasAlternativeSource = true;
                }
            } else {
                hasAlternativeSource = true;
            }
        } else {
            hasAlternativeSource = true;
        }

        // dub options
        List dubs = (List) dubsState$delegate.getValue();
        String currentUrl = (String) urlState$delegate.getValue();
        boolean dubsEnabled = (Boolean) enabledState$delegate.getValue();
        boolean dubsChanged = composer.changed(dubs);
        // Dub options depend on the URL, the dub list, the enabled flag and the alternative-source
        // result.
        boolean dubOptionsChanged = composer.changed(currentUrl) | dubsChanged | composer.changed(dubsEnabled) | composer.changed(hasAlternativeSource);
        Object dubValue = composer.rememberedValue();
        if (dubOptionsChanged || dubValue == empty) {
            Iterable allDubs = (List) dubsState$delegate.getValue();
            ArrayList visibleDubs = new ArrayList<>();
            for (Object dub : allDubs) {
                // Entries marked hidden never get an option.
                if (!((DubEntry) dub).hidden) {
                    visibleDubs.add(dub);
                }
            }
            // With no visible dubs and no alternative source, the cached value is
            // EmptyCollections.LIST.
            if (visibleDubs.isEmpty() && !hasAlternativeSource) {
                dubValue = EmptyCollections.LIST;
            } else {
                // The Original option, keyed "__original__", is selected when the URL state is
                // null.
                List original = ListFactory.listOf(new TrackOption("Original", null, null, 0, (String) urlState$delegate.getValue() == null, "__original__",
                        null));
                ArrayList dubOptions = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(visibleDubs));
                int size = visibleDubs.size();
                int i = 0;
                while (i < size) {
                    Object element = visibleDubs.get(i);
                    i++;
                    DubEntry dub = (DubEntry) element;
                    String languageId = dub.languageId;
                    // A dub is selected when its languageId equals the URL state; for example,
                    // with URL state "fr" and dubs "en" and "fr", only the "fr" option is
                    // selected.
                    dubOptions.add(new TrackOption(dub.label, "Dub", null, 0, languageId.equals((String) urlState$delegate.getValue()), languageId, null));
                }
                dubValue = tz.a1(original, dubOptions);
            }
            composer.updateRememberedValue(dubValue);
        }
        List dubOptionList = (List) dubValue;
        // The check uses the full dub list, hidden entries included; when it passes and the player
        // offers at most one audio option, the dub list replaces the player's options entirely.
        if (!((List) dubsState$delegate.getValue()).isEmpty() || hasAlternativeSource) {
            if (audioOptions.size() <= 1) {
                audioOptions = dubOptionList;
            } else {
                audioOptions = tz.a1(audioOptions, dubOptionList);
            }
        }

        // subtitle options
        List subtitles = (List) tracksState$delegate.getValue();
        SubtitleEntry selected = (SubtitleEntry) selectedTrackState$delegate.getValue();
        boolean subtitlesEnabled = (Boolean) enabledState$delegate.getValue();
        boolean textOptionsChanged = composer.changed(textOptions);
        // Subtitle options depend on the side-loaded list, the player's text options, the current
        // selection and the enabled flag.
        boolean subtitlesChanged = composer.changed(subtitles) | textOptionsChanged | composer.changed(selected) | composer.changed(subtitlesEnabled);
        Object subtitleValue = composer.rememberedValue();
        if (subtitlesChanged || subtitleValue == empty) {
            // With a side-loaded subtitle selected, every player text option is copied with
            // selected set to false, so no player text option shows as selected next to it.
            if ((SubtitleEntry) selectedTrackState$delegate.getValue() != null) {
                ArrayList deselected = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(textOptions));
                Iterator iterator = textOptions.iterator();
                while (iterator.hasNext()) {
                    deselected.add(TrackOption.withSelected((TrackOption) iterator.next(), false));
                }
                textOptions = deselected;
            }
            Iterable entries = (List) tracksState$delegate.getValue();
            ArrayList subtitleOptions = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(entries));
            for (SubtitleEntry entry : (Iterable<SubtitleEntry>) entries) {
                SubtitleEntry current = (SubtitleEntry) selectedTrackState$delegate.getValue();
                // Selection is by id; with nothing selected, an entry counts as selected only if
                // its own id is null.
                boolean isSelected = Intrinsics.areEqual(current != null ? current.id : null, entry.id);
                subtitleOptions.add(new TrackOption(entry.label, entry.detail, null, 0, isSelected, null, entry.id));
            }
            ArrayList combined = tz.a1(textOptions, subtitleOptions);
            // The preferred language is read from the "settings" preferences in private mode, with
            // a missing or null value treated as blank.
            SharedPreferences preferences = context.getSharedPreferences("settings", 0);
            String language = "";
            String stored = preferences.getString("prefSubtitle", "");
            if (stored != null) {
                language = stored;
            }
            // move options matching the preferred subtitle language right after the leading "Off" entries
            if (!StringChecks.isBlank(language) && combined.size() >= 3) {
                String[] names = new String[2];
                Locale locale = new Locale(language);
                // The code is named both in English and in the device's default locale, and blank
                // names are dropped before matching.
                names[0] = locale.getDisplayLanguage(Locale.ENGLISH);
                names[1] = locale.getDisplayLanguage();
                Iterable nameList = ListFactory.listOfElements(names);
                ArrayList languageNames = new ArrayList<>();
                for (Object name : nameList) {
                    String text = (String) name;
                    if (!StringChecks.isBlank(text)) {
                        languageNames.add(name);
                    }
                }
                ArrayList leadingOff = new ArrayList<>();
                int size = combined.size();
                int i = 0;
                // Counts the options labelled exactly "Off" from the start and stops at the first
                // other label, so an "Off" further down is treated like any other option.
                while (i < size) {
                    Object option = combined.get(i);
                    i++;
                    if (!Intrinsics.areEqual(((TrackOption) option).label, "Off")) {
                        break;
                    }
                    leadingOff.add(option);
                }
                Iterable rest = tz.H0(combined, leadingOff.size());
                ArrayList preferred = new ArrayList<>();
                ArrayList others = new ArrayList<>();
                for (Object option : rest) {
                    TrackOption trackOption = (TrackOption) option;
                    boolean nameMatches = false;
                    int nameCount = languageNames.size();
                    for (int j = 0; j < nameCount; j++) {
                        String name = (String) languageNames.get(j);
                        if (StringExtensionsKt.startsWith(trackOption.label, name, true)) {
                            nameMatches = true;
                            break;
                        }
                    }
                    // An option matches when its label starts with one of the language names or
                    // contains the raw code. For example, with code "de" and names "German" and
                    // "Deutsch", options English, German (SDH) and Deutsch split into preferred
                    // [German (SDH), Deutsch] and others [English].
                    if (nameMatches || StringExtensionsKt.contains(trackOption.label, language)) {
                        preferred.add(option);
                    } else {
                        others.add(option);
                    }
                }
                combined = tz.a1(tz.a1(leadingOff, preferred), others);
            }
            subtitleValue = combined;
            composer.updateRememberedValue(subtitleValue);
        }
        List subtitleTrackItems = (List) subtitleValue;

        SubtitleEntry selectedEntry = (SubtitleEntry) selectedTrackState$delegate.getValue();
        // A playback position from the clock's timer is passed only while a side-loaded subtitle
        // is selected; otherwise the dialog gets null.
        Long position = selectedEntry != null ? Long.valueOf(clock.timer.currentTime()) : null;

        // The audio-selection callback is a TrackFinder, rebuilt when the seek state, player,
        // alternative-source result, prefs, dub state or item changes.
        boolean finderChanged = composer.changed(seekState$delegate) | composer.changedInstance(player) | composer.changed(hasAlternativeSource);
        finderChanged = finderChanged | composer.changedInstance(prefs$delegate) | composer.changed(dubsState$delegate);
        finderChanged = finderChanged | composer.changed(item);
        Object finderValue = composer.rememberedValue();
        if (finderChanged || finderValue == empty) {
            TrackFinder finder = new TrackFinder(player, hasAlternativeSource, prefs$delegate, seekState$delegate, urlState$delegate,
                    frameSink, secondaryListener, enabledState$delegate, dubsState$delegate, item, listener);
            composer.updateRememberedValue(finder);
            finderValue = finder;
        }
        Function1 onAudioSelected = (Function1) finderValue;

        // The subtitle-selection callback is a LanguageSelectionHandler keyed on the scope,
        // context, player, clock, settings and provider state.
        boolean handlerChanged = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(player) | composer.changed(clock);
        handlerChanged = handlerChanged | composer.changedInstance(settings$delegate) | composer.changed(providerState$delegate);
        Object handlerValue = composer.rememberedValue();
        if (handlerChanged || handlerValue == empty) {
            handlerValue = new LanguageSelectionHandler(player, settings$delegate, tracksState$delegate, selectedTrackState$delegate, scope,
                    context, clock, offsetState$delegate, selectedState$delegate, urlState$delegate, providerState$delegate,
                    errorState$delegate, enabledState$delegate, listener);
            composer.updateRememberedValue(handlerValue);
        }
        Function1 onSubtitleSelected = (Function1) handlerValue;

        Object dismissValue = composer.rememberedValue();
        // The dismiss callback has no keys, so it is created on the first pass and reused for as
        // long as this slot lives.
        if (dismissValue == empty) {
            dismissValue = new CallbackWrapper(enabledState$delegate, (byte) 4);
            composer.updateRememberedValue(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;

        // A SubtitleDelayAction, keyed on the clock, settings and provider state, is passed to the
        // dialog after the position.
        boolean loaderChanged = composer.changed(clock) | composer.changedInstance(settings$delegate) | composer.changed(providerState$delegate);
        Object loaderValue = composer.rememberedValue();
        if (loaderChanged || loaderValue == empty) {
            SubtitleDelayAction loader = new SubtitleDelayAction(clock, selectedTrackState$delegate, settings$delegate, urlState$delegate, providerState$delegate, (byte) 0);
            composer.updateRememberedValue(loader);
            loaderValue = loader;
        }

        // The dialog gets the audio list, the ordered subtitle list and the four callbacks; while
        // their keys are unchanged, the same remembered objects are passed again.
        ContextUtils.TrackAndSubtitleDialog(audioOptions, subtitleTrackItems, onAudioSelected, onSubtitleSelected, onDismiss, null,
                position, (Function1) loaderValue, composer, 24576);
        return Unit.INSTANCE;
    }
}
