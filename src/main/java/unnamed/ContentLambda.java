/*
 * Bundles the captured arguments of one composable call into a lambda that Compose can invoke
 * later. The two-argument invoke takes a Composer and a changed-flags int and switches on variant.
 * Variant -1 replays ContentRenderer.render with the stored toggle values. Variants 0, 1 and the
 * default branch remember a selection handler or builder and then draw a track selector or profile
 * row. Variant 2 throws, and variants 3 to 8 each hand the six slots to one screen composable. The
 * three-argument invoke serves the lazy item form: it forwards first to third and the variant to a
 * new LambdaContent. Each constructor fixes the variant and which slots are filled, and every
 * field except itemForm is final.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import unnamed.OnOffToggle.ContentRenderer;

/**
 * Both invoke overloads exist on every instance; the constructor used decides which one fits the
 * caller.
 */
public final class ContentLambda implements Function2, kotlin.jvm.functions.Function3, kotlin.jvm.internal.FunctionBase {

    /** Set by the lazy item form: Kotlin's checked cast to Function3 reads this arity (3), else 2. */
    private boolean itemForm;

    public final byte variant;

    /**
     * The six generic slots mean different things for each variant. Each case casts them back to
     * its own types, so a slot holding the wrong type fails with ClassCastException only when
     * invoke runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    // Variant -1 (ContentLambda.java's lambda, merged here): the arguments of
    // ContentRenderer.render, so the call can be replayed with a given composer.
    public final Function0 onToggle;
    public final boolean isOn;
    public final int changed;
    public final boolean enabled;

    /**
     * The int enabled flag is stored as a boolean and turned back into 1 or 0 when render is
     * replayed. Any nonzero value therefore replays as 1; for example, 5 becomes 1.
     */
    public ContentLambda(boolean isOn, Function0 onToggle, int changed, int enabled) {
        this.variant = -1;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.isOn = isOn;
        this.onToggle = onToggle;
        this.changed = changed;
        this.enabled = enabled != 0;
    }

    /**
     * Fixes variant 8 and puts the Icon in sixth and the callback and four click actions in first
     * to fifth, the same order case 8 casts them back in.
     */
    public ContentLambda(Icon sixth, Function1 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, int i) {
        this.onToggle = null;
        this.isOn = false;
        this.changed = 0;
        this.enabled = false;
        variant = 8;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * p0 must be a Composer and p1 an Integer of changed flags. Every branch except variant 2
     * returns Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        // Sentinel compared with rememberedValue(). Equality means the slot was never written,
        // which forces the remembered object to be built on the first composition.
        Object colorDefaults = ComposerDefaults.EMPTY;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // the variant selects which composable body this lambda runs
        switch (b) {
            case -1: {
                Composer composer = (Composer) p0;
                ContentRenderer.render(this.isOn, this.onToggle, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.enabled ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 0:
                {
                    SourceContext sourceContext = (SourceContext) first;
                    TrackState trackState = (TrackState) second;
                    OptionSet optionSet = (OptionSet) third;
                    ChoiceEntry choiceEntry = (ChoiceEntry) fourth;
                    ChoiceEntry choiceEntry2 = (ChoiceEntry) fifth;
                    Icon icon = (Icon) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    int intValue = (Integer) p1;
                    // The second argument is false only when the low two bits of p1 are exactly 2.
                    // For example, p1 = 2 gives false, while 0, 1 or 3 give true. When
                    // shouldExecute refuses, the group is skipped instead of redrawn.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        Transform fill = SizeModifiers.fillMax;
                        PaddingValues insets = AsyncHelper.paddingValues(36.0F, 0.0F, 70.0F, 5);
                        // The non-short-circuit | runs every check on each pass, icon included,
                        // so a new icon alone rebuilds the builder.
                        boolean changed = composer.changedInstance(trackState) | composer.changed(sourceContext) | composer.changed(optionSet) | composer.changedInstance(choiceEntry) | composer.changedInstance(choiceEntry2) | composer.changed(icon);
                        // Reads the next remembered slot. The builder is rebuilt when any compared
                        // input changed or the slot is still empty; otherwise the cached instance
                        // is reused, so TrackSelectorBox gets the same Function1 across
                        // recompositions.
                        Object O = composer.rememberedValue();
                        if (changed || O == colorDefaults) {
                            SelectionListBuilder builder = new SelectionListBuilder(optionSet, trackState, sourceContext, icon, choiceEntry, choiceEntry2, (byte) 2);
                            composer.updateRememberedValue(builder);
                            O = builder;
                        }
                        // The remembered object is cast to Function1, so whatever
                        // updateRememberedValue stored must implement it.
                        ToastUtils.TrackSelectorBox(fill, sourceContext, insets, null, null, null, false, null, (Function1) O, composer, 390, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyRowState listScrollState = (LazyRowState) first;
                    SnapshotStateList parcelableList = (SnapshotStateList) second;
                    String str = (String) third;
                    Function1 callback = (Function1) fourth;
                    MetadataState metadataState = (MetadataState) fifth;
                    MutableState state = (MutableState) sixth;
                    UiComposer composer2 = UiComposer.wrap((Composer) p0);
                    int intValue = (Integer) p1;
                    // Same gate as variant 0.
                    if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        MinimumSize minimumSize = new MinimumSize(124.0f);
                        PaddingValues insets = new PaddingValues(48.0f, 18.0f, 48.0f, 120.0f);
                        ArrangementSpacedAligned spacedAligned = new ArrangementSpacedAligned(16.0f, new DebugLog((byte) 23));
                        ArrangementSpacedAligned spacedAligned2 = new ArrangementSpacedAligned(22.0f, new DebugLog((byte) 23));
                        Transform fill = SizeModifiers.fillMax;
                        // Only the list, the string and the callback key the handler.
                        // metadataState and state are captured when the handler is built, so a
                        // change to either one alone keeps the old handler.
                        boolean changed = composer2.changed(parcelableList) | composer2.changed(str) | composer2.changed(callback);
                        Object O = composer2.rememberedValue();
                        if (changed || O == colorDefaults) {
                            SelectionHandler handler = new SelectionHandler(parcelableList, metadataState, str, callback, state, (byte) 7);
                            composer2.updateRememberedValue(handler);
                            O = handler;
                        }
                        ProfileRowComposable.render(minimumSize, fill, listScrollState, insets, spacedAligned2, spacedAligned, null, false, null, (Function1) O, composer2, 1769520, 912);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 has no body, so invoking it always throws
                    // UnsupportedOperationException whatever the arguments.
                    throw new UnsupportedOperationException();
                }
            case 3:
                {
                    Episode episode = (Episode) first;
                    Float f = (Float) second;
                    Function0 clickAction = (Function0) third;
                    Function0 clickAction2 = (Function0) fourth;
                    Transform transform = (Transform) fifth;
                    Function0 clickAction3 = (Function0) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    // Unlike variants 0 and 1, this branch has no skip gate, so every call reaches
                    // RatingRow.
                    MovieDetailComposables.RatingRow(episode, f, clickAction, clickAction2, transform, clickAction3, composer, ComposerUtils.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    MediaItem mediaItem = (MediaItem) first;
                    Episode episode2 = (Episode) second;
                    List upNextSessions = (List) third;
                    List upNextEpisodes = (List) fourth;
                    Function2 handleUpNextSessionDeletion = (Function2) fifth;
                    Function0 hybridTextChecker = (Function0) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    // As in variant 3, the flags passed on are a fixed constant, not derived from
                    // p1; variants 5 to 8 below follow the same pattern.
                    UpNextComposables.UpNextRow(mediaItem, episode2, upNextSessions, upNextEpisodes, handleUpNextSessionDeletion, hybridTextChecker, composer, ComposerUtils.updateChangedFlags(196609));
                    return unit;
                }
            case 5:
                {
                    Tab tab = (Tab) first;
                    List list = (List) second;
                    HomeLibrary homeLibrary = (HomeLibrary) third;
                    Function1 callback = (Function1) fourth;
                    Function1 callback2 = (Function1) fifth;
                    kotlin.jvm.functions.Function3 function = (kotlin.jvm.functions.Function3) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    TabComposables.TabContent(tab, list, homeLibrary, callback, callback2, function, composer, ComposerUtils.updateChangedFlags(221185));
                    return unit;
                }
            case 6:
                {
                    MediaItem mediaItem = (MediaItem) first;
                    HomeLibrary homeLibrary = (HomeLibrary) second;
                    Function0 clickAction = (Function0) third;
                    Function1 callback = (Function1) fourth;
                    kotlin.jvm.functions.Function4 function = (kotlin.jvm.functions.Function4) fifth;
                    Function1 callback2 = (Function1) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    HomeComposables.HomeRow(mediaItem, homeLibrary, clickAction, callback, function, callback2, composer, ComposerUtils.updateChangedFlags(224641));
                    return unit;
                }
            case 7:
                {
                    HomeLibrary homeLibrary = (HomeLibrary) first;
                    HomeCatalog homeCatalog = (HomeCatalog) second;
                    ProfileEntry profileEntry = (ProfileEntry) third;
                    Function1 callback = (Function1) fourth;
                    Function1 callback2 = (Function1) fifth;
                    CatalogConfig catalogConfig = (CatalogConfig) sixth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    HomeComposables.HomeCatalogSection(homeLibrary, homeCatalog, profileEntry, callback, callback2, catalogConfig, composer, ComposerUtils.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Reads sixth first because the variant 8 constructor stores the Icon there;
                    // first to fifth hold the callback and the four click actions.
                    Icon icon = (Icon) sixth;
                    Function1 callback = (Function1) first;
                    Function0 clickAction = (Function0) second;
                    Function0 clickAction2 = (Function0) third;
                    Function0 clickAction3 = (Function0) fourth;
                    Function0 clickAction4 = (Function0) fifth;
                    UiComposer composer = UiComposer.wrap((Composer) p0);
                    ((Integer) p1).getClass();
                    ControlsComposables.ControlsBar(icon, callback, clickAction, clickAction2, clickAction3, clickAction4, composer, ComposerUtils.updateChangedFlags(1));
                    return unit;
                }
            // Reached by any variant outside -1 to 8, for example 9. Only list, str and callback
            // key the remembered handler here, as in variant 1.
            default:
                {
                    SourceContext sourceContext = (SourceContext) first;
                    List list = (List) second;
                    String str = (String) third;
                    Function1 callback = (Function1) fourth;
                    MetadataState metadataState = (MetadataState) fifth;
                    MutableState state = (MutableState) sixth;
                    UiComposer composer4 = UiComposer.wrap((Composer) p0);
                    int intValue = (Integer) p1;
                    if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        PaddingValues insets = AsyncHelper.paddingValues(0.0F, 0.0F, 120.0F, 7);
                        ArrangementSpacedAligned spacedAligned3 = new ArrangementSpacedAligned(26.0f, new DebugLog((byte) 23));
                        boolean changed = composer4.changedInstance(list) | composer4.changed(str) | composer4.changed(callback);
                        Object O2 = composer4.rememberedValue();
                        if (changed || O2 == colorDefaults) {
                            // Uses the five-argument SelectionHandler constructor, with the order
                            // list, str, callback, metadataState, state. This differs from variant
                            // 1's seven-argument form.
                            O2 = new SelectionHandler(list, str, callback, metadataState, state);
                            composer4.updateRememberedValue(O2);
                        }
                        ToastUtils.TrackSelectorBox(null, sourceContext, insets, spacedAligned3, null, null, false, null, (Function1) O2, composer4, 24960, 489);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same slot layout as the seven-argument form below; the given variant picks the switch branch
     * when invoked.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i, byte variant) {
        this.onToggle = null;
        this.isOn = false;
        this.changed = 0;
        this.enabled = false;
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The variant is taken as given. A value the switch does not list falls to the default branch,
     * and 2 throws once invoked.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.onToggle = null;
        this.isOn = false;
        this.changed = 0;
        this.enabled = false;
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The lazy item form that DispatchingFunction builds: (a, b, c, kind), invoked as
     * an item's content (item scope, composer, changed). Its kinds are LambdaContent's (1 a
     * person's header, 2 a title's list header, 5 a titled row, 7 a service row of search
     * results, 8 the "People" row), so it runs LambdaContent with the same values.
     */
    public ContentLambda(Object first, Object second, Object third, byte variant) {
        this.itemForm = true;
        this.onToggle = null;
        this.isOn = false;
        this.changed = 0;
        this.enabled = false;
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        // Slots fourth to sixth stay null because the three-argument invoke reads only first to
        // third. A two-argument call on this instance would hand nulls to its variant's casts for
        // those slots.
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
    }

    @Override
    public int getArity() {
        return this.itemForm ? 3 : 2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Builds a new LambdaContent on each call from first to third and the variant. scope and
        // changedArg pass through unchanged; only the composer is wrapped.
        return new LambdaContent(this.first, this.second, this.third, this.variant).invoke(scope, UiComposer.wrap((Composer) composerArg), changedArg);
    }
}
