/*
 * Renders several Compose screen pieces from one Function3, picking the body by a kind byte fixed
 * at construction. Each constructor stores up to four captured objects in first to fourth, and
 * invoke casts them back by slot, so a constructor's slot order and the case that reads it must
 * agree. invoke receives a scope or receiver, the Composer (wrapped as UiComposer) and a
 * changed-flags int. Kinds 0 to 6 each build a composable and return Unit; any other kind adds
 * selection pointer handling to a modifier and returns that modifier. Remembered values are
 * recreated only when their keys change or nothing has been remembered yet.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One callable object stands for many composable lambdas; kind selects which body invoke runs, and
 * the four Object fields hold that body's captures.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Values 0 through 6 select their own case in invoke; every other value runs the default case,
     * the selection pointer modifier.
     */
    public final byte kind;
    /**
     * The meaning of each capture slot depends on kind; a case casts it to the type its
     * constructor stored, so a wrong pairing fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Constructors assign third and fourth in different orders, so check the case that reads them
     * before adding a new constructor or kind.
     */
    public final Object fourth;

    /**
     * Builds kind 6, the container case; the four arguments go to first through fourth in order,
     * and case 6 reads them in that same order.
     */
    public ScreenLambda(Function2 function2, ComposableLambda composableLambda, MutableState mutableState, ComposableLambda composableLambda2) {
        this.kind = (byte) 6;
        this.first = function2;
        this.second = composableLambda;
        this.third = mutableState;
        this.fourth = composableLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // The base modifier that cases chain from; the default case returns it unchanged when its
        // selection conditions are not met.
        Transform modifier = ColorPalette.INSTANCE;
        // Marker compared with rememberedValue(); getting it back means nothing is stored in this
        // slot yet, so the case builds the value and stores it.
        Object colorDefaults = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Person header: avatar, name and details
                Function2 setModifier = NodeDefaults.SET_MODIFIER;
                Function2 setKeyHash = NodeDefaults.SET_KEY_HASH;
                Function2 setLocals = NodeDefaults.SET_LOCALS;
                Function2 setMeasurePolicy = NodeDefaults.SET_MEASURE_POLICY;
                // Case 0 captures: first is the click callback, second the display name, third the
                // details state and fourth the placeholder image model.
                Function0 event = (Function0) this.first;
                String name = (String) this.second;
                String placeholder = (String) this.fourth;
                State detailsState = (MutableState) this.third;
                ItemState itemState = (ItemState) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                int intValue = (Integer) obj3;
                // Dereferences the scope only to throw NullPointerException early when it is null.
                itemState.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear (for
                // example flags 16), and then the body is skipped; otherwise it emits the whole
                // header.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The outer row starts from the base modifier with 56 of padding; it holds the
                    // avatar, a 40-wide spacer and the text column.
                    Transform rowModifier = ComposeKit.padding(modifier, 56.0F, 0.0F, 2);
                    RowColumnPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, NodeDefaults.CENTER_VERTICALLY, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocals();
                    Transform rowMaterialized = ComposeSupport.materialize(composer, rowModifier);
                    UiNodeHolder.COMPANION.getClass();
                    // Every layout node here follows one pattern: start a reusable node, create it
                    // on first insertion or reuse the existing one, then set measure policy,
                    // locals, key hash and modifier. Each is later closed by end(true); skipping a
                    // setter leaves the node with stale data.
                    composer.startReusableNode();
                    Function0 factory = NodeFactories.LAYOUT_NODE;
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                    UiHelpers.set(setLocals, composer, rowLocals);
                    NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, rowMaterialized);
                    Transform avatarSize = SizeModifiers.size(modifier, 230.0F);
                    // The avatar click lambda is rebuilt only when the event instance changes or
                    // nothing is remembered, so recomposition keeps the same lambda for an
                    // unchanged event.
                    boolean avatarChanged = composer.changedInstance(event);
                    Object avatarClick = composer.rememberedValue();
                    if (avatarChanged || avatarClick == colorDefaults) {
                        // The byte selects this lambda's variant; the column click below builds
                        // the same class with a different byte.
                        avatarClick = new FocusNotifyLambda(event, (byte) 2);
                        composer.updateRememberedValue(avatarClick);
                    }
                    // The avatar box is 230 across and clickable; the 200-wide circle inside is
                    // centred by the CENTER box policy.
                    Transform avatarModifier = ModifierExt.clickable(avatarSize, (Function1) avatarClick);
                    BiasAlignment center = NodeDefaults.CENTER;
                    MeasurePolicy2 avatarPolicy = Boxes.measurePolicy(center, false);
                    int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap avatarLocals = composer.currentLocals();
                    Transform avatarMaterialized = ComposeSupport.materialize(composer, avatarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, avatarPolicy);
                    UiHelpers.set(setLocals, composer, avatarLocals);
                    NodeHelpers.setKeyHash(avatarKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, avatarMaterialized);
                    // The circle is sized 200, clipped to a circle shape and painted with the
                    // avatar background, so both the initials and the image are bounded by that
                    // circle.
                    Transform circleModifier = ModifierExt.background(ModifierTransforms.clip(SizeModifiers.size(modifier, 200.0F), Shapes.CIRCLE), AppColors.AVATAR_BACKGROUND, Decorations.RECTANGLE);
                    MeasurePolicy2 circlePolicy = Boxes.measurePolicy(center, false);
                    int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap circleLocals = composer.currentLocals();
                    Transform circleMaterialized = ComposeSupport.materialize(composer, circleModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, circlePolicy);
                    UiHelpers.set(setLocals, composer, circleLocals);
                    NodeHelpers.setKeyHash(circleKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, circleMaterialized);
                    // Initials of the first two words, shown under the photo
                    Iterable words = StringExt.split(name, new String[]{" "}, 6);
                    ArrayList initials = new ArrayList<>();
                    // Empty words give a null first character and are dropped; for "Ada  Lovelace
                    // King" the words are Ada, empty, Lovelace, King, giving A, L, K.
                    for (String word : (Iterable<String>) words) {
                        Character character = StringExt.firstOrNull(word);
                        if (character != null) {
                            initials.add(character);
                        }
                    }
                    // Only the first two characters are kept and joined with no separator, so the
                    // example above shows "AL" and a one-word name shows one letter.
                    String initialsText = CollectionExt.joinToString(CollectionExt.take(initials, 2), "", null, null, null, 62);
                    long accent = AppColors.ACCENT;
                    long initialsSize = UiHelpers.sp(52);
                    TextWeight medium = TextWeight.MEDIUM;
                    SurfaceCardKt.text(initialsText, null, accent, initialsSize, medium, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // The image model is the details' imageUrl when details are loaded and it is
                    // non-null; otherwise the placeholder is used, so an image request is always
                    // made.
                    PersonDetails details = (PersonDetails) detailsState.getValue();
                    String imageUrl;
                    String imageModel;
                    if (details != null && (imageUrl = details.imageUrl) != null) {
                        imageModel = imageUrl;
                    } else {
                        imageModel = placeholder;
                    }
                    Transform fill = SizeModifiers.FILL_MAX_SIZE;
                    ContentScale imageScale = ImageDefaults.SCALE;
                    UiHelpers.asyncImage(imageModel, name, fill, null, imageScale, composer, 1573248, 1976);
                    // These two ends close the circle and then the avatar box, in reverse order of
                    // opening; the row stays open for the spacer and the column.
                    composer.end(true);
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 40.0F));
                    // The column's base modifier is built from this spec rather than from the
                    // shared base modifier, then made clickable with its own remembered lambda.
                    BorderWidthSpec weight = new BorderWidthSpec(1.0F, true);
                    boolean columnChanged = composer.changedInstance(event);
                    Object columnClick = composer.rememberedValue();
                    if (columnChanged || columnClick == colorDefaults) {
                        columnClick = new FocusNotifyLambda(event, (byte) 3);
                        composer.updateRememberedValue(columnClick);
                    }
                    Transform columnModifier = ModifierExt.clickable(weight, (Function1) columnClick);
                    // Children of the column are spaced 8 apart and start-aligned.
                    RowColumnPolicy columnPolicy = Columns.measurePolicy(new ArrangementSpacedAligned(8.0F, new DebugLog((byte) 23)), NodeDefaults.START, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentLocals();
                    Transform columnMaterialized = ComposeSupport.materialize(composer, columnModifier);
                    UiNodeHolder.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                    UiHelpers.set(setLocals, composer, columnLocals);
                    NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, columnMaterialized);
                    // The details state is read again for each section, so every section reflects
                    // the current value at the time it is composed.
                    PersonDetails knownForDetails = (PersonDetails) detailsState.getValue();
                    String knownFor;
                    if (knownForDetails != null) {
                        knownFor = knownForDetails.knownFor;
                    } else {
                        knownFor = null;
                    }
                    // Both branches open a replace group with a distinct key and share the
                    // end(false) below, which keeps slot tables apart when the value switches
                    // between null and non-null.
                    if (knownFor == null) {
                        composer.startReplaceGroup(611610837);
                    } else {
                        composer.startReplaceGroup(611610838);
                        // Locale.ROOT makes upper-casing independent of the device locale, so
                        // letters such as i do not change under locale-specific rules.
                        String knownForUpper = knownFor.toUpperCase(Locale.ROOT);
                        knownForUpper.getClass();
                        SurfaceCardKt.text(knownForUpper, null, accent, UiHelpers.sp(12), medium, UiHelpers.em(1.4), null, 0L, 0, false, 0, 0, null, null, composer,
                                12782592, 0, 130898);
                    }
                    composer.end(false);
                    // The name is always shown, 42sp bold with a 46sp line height, whether or not
                    // details are loaded.
                    SurfaceCardKt.text(name, null, ColorValue.WHITE, UiHelpers.sp(42), TextWeight.BOLD, UiHelpers.em(-0.5), null, UiHelpers.sp(46), 0, false, 0, 0, null, null,
                            composer, 200064, 6, 129874);
                    PersonDetails fullDetails = (PersonDetails) detailsState.getValue();
                    Unit loaded;
                    // Without details an empty group is emitted and loaded stays null, which later
                    // selects the loading indicator.
                    if (fullDetails == null) {
                        composer.startReplaceGroup(611960238);
                        composer.end(false);
                        loaded = null;
                    } else {
                        String biography = fullDetails.biography;
                        ArrayList showCredits = fullDetails.showCredits;
                        ArrayList movieCredits = fullDetails.movieCredits;
                        composer.startReplaceGroup(611960239);
                        Locale locale = Locale.getDefault();
                        // The skeleton yMMMMd asks for year, full month name and day; Android
                        // orders them for the default locale, so the month is spelled out in the
                        // user's language.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                "yMMMMd"), locale);
                        formatter.getClass();
                        String birthday = fullDetails.birthday;
                        // The subtitle starts as the place of birth and is replaced only when the
                        // birthday parses.
                        String subtitle = fullDetails.placeOfBirth;
                        if (birthday != null) {
                            Object parsedBirth;
                            // LocalDate.parse accepts ISO dates only; any failure becomes a
                            // FailureResult and is then treated as null, so a malformed birthday
                            // leaves the subtitle as the bare place of birth.
                            try {
                                parsedBirth = LocalDate.parse(birthday);
                            } catch (Throwable e) {
                                parsedBirth = new FailureResult(e);
                            }
                            LocalDate birthDate = (LocalDate) (parsedBirth instanceof FailureResult ? null : parsedBirth);
                            if (birthDate != null) {
                                String deathday = fullDetails.deathday;
                                LocalDate deathDate;
                                if (deathday != null) {
                                    Object parsedDeath;
                                    try {
                                        parsedDeath = LocalDate.parse(deathday);
                                    } catch (Throwable e) {
                                        parsedDeath = new FailureResult(e);
                                    }
                                    // A missing or unparsable death date counts as still living,
                                    // so the age is measured up to today.
                                    deathDate = (LocalDate) (parsedDeath instanceof FailureResult ? null : parsedDeath);
                                } else {
                                    deathDate = null;
                                }
                                // Period.between counts only full years, so a day before someone's
                                // 34th birthday gives 33.
                                int years = Period.between(birthDate, deathDate == null ? LocalDate.now() : deathDate).getYears();
                                // A death date gives "<birth> – <death> (aged N)" and otherwise
                                // "Born <birth> (N)"; listOfNotNull drops a null place, so no
                                // separator is left hanging, and a present place is joined after a
                                // centred dot with two spaces on each side.
                                subtitle = CollectionExt.joinToString(ArrayHelpers.listOfNotNull(new String[]{deathDate != null
                                        ? birthDate.format(formatter) + " \u2013 " + deathDate.format(formatter) + " (aged "
                                        + years + ")" : "Born " + birthDate.format(formatter) + " (" + years + ")", subtitle}),
                                        "  \u00b7  ", null, null, null, 62);
                            }
                        }
                        String subtitleText = subtitle;
                        // A null subtitle (no parsable birthday and no place) shows no text, using
                        // its own replace group key.
                        if (subtitleText == null) {
                            composer.startReplaceGroup(1473025814);
                        } else {
                            composer.startReplaceGroup(1473025815);
                            SurfaceCardKt.text(subtitleText, null, AppColors.ACCENT, UiHelpers.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    3072, 0, 131058);
                        }
                        composer.end(false);
                        // The stats row spaces its counts 10 apart and uses the base modifier with
                        // no padding.
                        RowColumnPolicy statsPolicy = Rows.measurePolicy(new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23)), NodeDefaults.TOP, composer, 6);
                        int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap statsLocals = composer.currentLocals();
                        Transform statsMaterialized = ComposeSupport.materialize(composer, modifier);
                        UiNodeHolder.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, statsPolicy);
                        UiHelpers.set(setLocals, composer, statsLocals);
                        NodeHelpers.setKeyHash(statsKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, statsMaterialized);
                        // Each count label appears only when its list is non-empty; the empty
                        // branch still opens and closes a keyed group so the slots stay stable.
                        if (!movieCredits.isEmpty()) {
                            composer.startReplaceGroup(564275768);
                            WidgetHelpers.countLabel(String.valueOf(movieCredits.size()), "movies", composer, 48);
                        } else {
                            composer.startReplaceGroup(312716144);
                        }
                        composer.end(false);
                        if (!showCredits.isEmpty()) {
                            composer.startReplaceGroup(564278998);
                            WidgetHelpers.countLabel(String.valueOf(showCredits.size()), "shows", composer, 48);
                        } else {
                            composer.startReplaceGroup(312814352);
                        }
                        composer.end(false);
                        // Closes the stats row node; the column is still open for the biography.
                        composer.end(true);
                        // A blank or whitespace-only biography renders nothing, inside its own
                        // empty group.
                        if (!StringExt.isBlank(biography)) {
                            composer.startReplaceGroup(1473522218);
                            // Collapse runs of whitespace into single spaces
                            Pattern pattern = Pattern.compile("\\s+");
                            pattern.getClass();
                            String collapsed = pattern.matcher(biography).replaceAll(" ");
                            collapsed.getClass();
                            // The collapsed text is trimmed, so leading or trailing whitespace
                            // never shows, and drawn in white at 75 percent alpha with a 21sp line
                            // height.
                            SurfaceCardKt.text(StringExt.trim(collapsed).toString(), null, ColorValue.withAlpha(0.75F, ColorValue.WHITE), UiHelpers.sp(14), null, 0L, null,
                                    UiHelpers.sp(21), 2, false, 5, 0, null, null, composer, 3456, 3126, 119794);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1473996084);
                            composer.end(false);
                        }
                        // Closes the group opened with key 611960239 for the loaded branch; loaded
                        // is then set to Unit to mark that details were shown.
                        composer.end(false);
                        loaded = unit;
                    }
                    // When details were missing, a Loading indicator with 20 of top padding takes
                    // the place of the subtitle, stats and biography.
                    if (loaded == null) {
                        composer.startReplaceGroup(-1919888769);
                        Indicators.loading(ComposeKit.paddingEach(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), "Loading\u2026", composer, 54, 0);
                    } else {
                        composer.startReplaceGroup(-1919922187);
                    }
                    composer.end(false);
                    // Closes the column and then the row, the last two nodes still open in this
                    // case.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 captures: first is an optional helper object, second the base modifier,
                // third a state passed to the hash, fourth a listener used by the content.
                ComposeHelpers composeHelpers = (ComposeHelpers) this.first;
                Transform modifier2 = (Transform) this.second;
                ListListener president = (ListListener) this.fourth;
                MutableState isRoot = (MutableState) this.third;
                ContentModel candidates = (ContentModel) obj;
                UiComposer composer3 = UiComposer.wrap((Composer) obj2);
                ((Integer) obj3).getClass();
                // The Hash is created only when nothing is remembered, so later invocations keep
                // the one built from the first call's candidates and state.
                Object hashValue = composer3.rememberedValue();
                if (hashValue == colorDefaults) {
                    hashValue = new Hash(candidates, new StateLambda(isRoot, (byte) 15));
                    composer3.updateRememberedValue(hashValue);
                }
                Hash hash = (Hash) hashValue;
                Object holderValue = composer3.rememberedValue();
                if (holderValue == colorDefaults) {
                    // The snapshot holder wraps that same Hash and is also created once; the
                    // effect and the content both receive it.
                    holderValue = new SnapshotHolder(new HashSnapshot(hash));
                    composer3.updateRememberedValue(holderValue);
                }
                SnapshotHolder holder = (SnapshotHolder) holderValue;
                // With no helper object only an empty group is emitted, and no tag service or
                // effect is set up.
                if (composeHelpers != null) {
                    composer3.startReplaceGroup(1743490539);
                    composer3.startReplaceGroup(887527095);
                    String productName = Build.FINGERPRINT;
                    TagService tagService;
                    // Under Robolectric the build fingerprint reads "robolectric", so a remembered
                    // TestTagService is used and no real view is touched.
                    if (productName != null && productName.equals("robolectric")) {
                        composer3.startReplaceGroup(1345548711);
                        Object testService = composer3.rememberedValue();
                        if (testService == colorDefaults) {
                            testService = new TestTagService();
                            composer3.updateRememberedValue(testService);
                        }
                        tagService = (TestTagService) testService;
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(1345729441);
                        // The service is looked up again whenever the current view changes, so a
                        // service is never kept from a view that is gone.
                        View view = (View) composer3.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composer3.changed(view);
                        Object viewService = composer3.rememberedValue();
                        if (viewChanged || viewService == colorDefaults) {
                            // Reuse the service already attached to the view, or attach a new one
                            Object tag = view.getTag(2131165238);
                            TagService existing;
                            // A tag of another type counts as absent and is overwritten by a new
                            // ViewTagService, so one view ends up with at most one service under
                            // this key, shared by every composition that uses it.
                            if (tag instanceof TagService) {
                                existing = (TagService) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                ViewTagService created = new ViewTagService(view);
                                view.setTag(2131165238, created);
                                viewService = created;
                            } else {
                                viewService = existing;
                            }
                            composer3.updateRememberedValue(viewService);
                        }
                        tagService = (TagService) viewService;
                        composer3.end(false);
                    }
                    composer3.end(false);
                    Object[] objArr = {composeHelpers, hash, holder, tagService};
                    // The effect lambda is rebuilt when the helper object changes by equality or
                    // when the hash, holder or service instance changes.
                    boolean result = composer3.changed(composeHelpers) | composer3.changedInstance(hash) | composer3.changedInstance(holder) | composer3.changedInstance(tagService);
                    Object effectValue = composer3.rememberedValue();
                    if (result || effectValue == colorDefaults) {
                        EffectLambda effect = new EffectLambda(composeHelpers, hash, holder, tagService, (byte) 8);
                        composer3.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    Function1 state = (Function1) effectValue;
                    Object[] keys = Arrays.copyOf(objArr, 4);
                    // The key count is mixed into the change check alongside each key, so a
                    // different number of keys also counts as a change.
                    boolean invalid = composer3.changedInt(keys.length);
                    for (Object key : keys) {
                        invalid |= composer3.changed(key);
                    }
                    Object effectHolder = composer3.rememberedValue();
                    // A new EffectHolder is stored only when some key changed or nothing was
                    // remembered; otherwise the stored one and its lambda stay.
                    if (invalid || effectHolder == colorDefaults) {
                        composer3.updateRememberedValue(new EffectHolder(state));
                    }
                    composer3.end(false);
                } else {
                    composer3.startReplaceGroup(1744076749);
                    composer3.end(false);
                }
                int i = HelperDefaults.DEFAULT_MODE;
                if (composeHelpers != null) {
                    // The helper modifier is appended only when helpers exist; a null result from
                    // then keeps the original modifier.
                    Transform modifier3 = modifier2.then(new HelperModifier(composeHelpers));
                    if (modifier3 != null) {
                        modifier2 = modifier3;
                    }
                }
                // The content lambda is keyed on the hash and listener, so a new listener rebuilds
                // it while the remembered Hash itself stays.
                boolean contentChanged = composer3.changed(hash) | composer3.changed(president);
                Object content = composer3.rememberedValue();
                if (contentChanged || content == colorDefaults) {
                    content = new PairLambda(hash, president, (byte) 25);
                    composer3.updateRememberedValue(content);
                }
                // The holder, the resulting modifier and the content lambda are handed together to
                // the state content renderer.
                SurfaceCardKt.stateContent(holder, modifier2, (Function2) content, composer3, 8);
                return unit;
            }
            case 2: {
                // Maintenance screen; compact layout below 600 wide
                State cardAlpha = (State) this.first;
                State statusText = (State) this.fourth;
                String message = (String) this.second;
                State heroAlpha = (State) this.third;
                BoxConstraintsScope scope = (BoxConstraintsScope) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                int intValue = (Integer) obj3;
                BiasAlignment center = NodeDefaults.CENTER;
                HorizontalArrangement start = Arrangements.START;
                BiasAlignment.Vertical centerVertically = NodeDefaults.CENTER_VERTICALLY;
                scope.getClass();
                long size = scope.constraints;
                // When the caller gave no change info for the scope (bits 2 and 4 both clear), it
                // is computed here: 4 if the scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear
                // (for example flags 18), which skips the screen.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // A max width below 600 selects the compact layout; exactly 600 is not compact
                    // because compare must be negative.
                    boolean compact = DpUtils.compare(scope.maxWidth(), 600.0F) < 0;
                    long glowColor = ComposeSupport.color(4294947648L);
                    Transform fill = SizeModifiers.FILL_MAX_SIZE;
                    PackedColor[] colors = new PackedColor[2];
                    long baseColor = ComposeSupport.color(4282007381L);
                    // The gradient's inner color gets alpha equal to card alpha times 0.55, so an
                    // alpha of 1 gives 0.55 and 0.5 gives 0.275, fading to transparent.
                    long tinted = ColorValue.withAlpha(((Number) cardAlpha.getValue()).floatValue() * 0.55F, baseColor);
                    colors[0] = new PackedColor(tinted);
                    long transparent = ColorValue.TRANSPARENT;
                    colors[1] = new PackedColor(transparent);
                    List colorList = Lists.listOf(colors);
                    float width = SizeUtils.width(size);
                    // The compact centre is mid-width; otherwise it sits at 92 percent of the
                    // width, so a width of 1000 puts it at 920.
                    float centerX = compact ? width / 2.0F : width * 0.92F;
                    float centerY = SizeUtils.height(size) / 2.0F;
                    // Gradient center packed as two float bits into one long
                    long gradientCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    // The radius is 95 percent of the height, so the glow nearly spans the screen
                    // vertically from its centre.
                    float radius = SizeUtils.height(size) * 0.95F;
                    Boxes.box(ModifierExt.brushBackground(fill, new RadialFill(colorList, null, gradientCenter, radius), null, 6), composer, 0);
                    // Compact centres the glow; otherwise it is aligned center-end and shifted 160
                    // right. Its first layer value is 0.05 when compact, else card alpha times
                    // 0.04 plus 0.08, so 0.08 to 0.12 as card alpha goes from 0 to 1.
                    Transform glowModifier = ModifierExt.graphicsLayer(ModifierTransforms.offset(scope.align(modifier, compact ? center : NodeDefaults.CENTER_END), compact ? 0.0F : 160.0F, 0.0F, 2),
                            compact ? 0.05F : ((Number) cardAlpha.getValue()).floatValue() * 0.04F + 0.08F, 0.0F, -10.0F,
                            0L, null, false, 0L, 0L, 1048315);
                    BiasAlignment topStart = NodeDefaults.TOP_START;
                    MeasurePolicy2 glowPolicy = Boxes.measurePolicy(topStart, false);
                    int glowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap glowLocals = composer.currentLocals();
                    Transform glowMaterialized = ComposeSupport.materialize(composer, glowModifier);
                    UiNodeHolder.COMPANION.getClass();
                    composer.startReusableNode();
                    Function0 factory = NodeFactories.LAYOUT_NODE;
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = NodeDefaults.SET_MEASURE_POLICY;
                    UiHelpers.set(setMeasurePolicy, composer, glowPolicy);
                    Function2 setLocals = NodeDefaults.SET_LOCALS;
                    UiHelpers.set(setLocals, composer, glowLocals);
                    Integer glowKeyHashValue = glowKeyHash;
                    Function2 setKeyHash = NodeDefaults.SET_KEY_HASH;
                    UiHelpers.set(setKeyHash, composer, glowKeyHashValue);
                    UiHelpers.updateKeyHash(composer);
                    Function2 setModifier = NodeDefaults.SET_MODIFIER;
                    UiHelpers.set(setModifier, composer, glowMaterialized);
                    // The mark drawn inside the glow box is 9 in compact mode and 18 otherwise;
                    // end(true) then closes the glow node.
                    Decorations.drawMark(compact ? 9.0F : 18.0F, composer, 0);
                    composer.end(true);
                    // Only the wide layout gets a header row at top-start (64 left, 48 top
                    // padding) and a status footer at bottom-start (64 left, 44 bottom).
                    if (!compact) {
                        composer.startReplaceGroup(2120031008);
                        Transform headerModifier = ComposeKit.paddingEach(scope.align(modifier, topStart), 64.0F, 48.0F, 0.0F, 0.0F, 12);
                        RowColumnPolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentLocals();
                        Transform headerMaterialized = ComposeSupport.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, headerPolicy);
                        UiHelpers.set(setLocals, composer, headerLocals);
                        NodeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, headerMaterialized);
                        Decorations.drawMark(1.3F, composer, 6);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                        Decorations.drawAccentMark(1.3F, composer, 6);
                        composer.end(true);
                        // The status text state is read only in this wide branch, so in compact
                        // mode its changes do not affect this content.
                        String footer = (String) statusText.getValue();
                        long footerColor = ColorValue.withAlpha(0.45F, ColorValue.WHITE);
                        long footerSize = UiHelpers.sp(18);
                        BiasAlignment bottomStart = NodeDefaults.BOTTOM_START;
                        Transform footerModifier = ComposeKit.paddingEach(scope.align(modifier, bottomStart), 64.0F, 0.0F, 0.0F, 44.0F, 6);
                        SurfaceCardKt.text(footer, footerModifier, footerColor, footerSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2120462497);
                        composer.end(false);
                    }
                    BiasAlignment.Horizontal columnAlignment = compact ? NodeDefaults.CENTER_HORIZONTALLY : NodeDefaults.START;
                    // The main column aligns center-start when wide or center when compact, with
                    // horizontal padding 64 or 28 and max width 720 or 520.
                    Transform columnModifier = SizeModifiers.maxWidth(ComposeKit.padding(scope.align(modifier, !compact ? NodeDefaults.CENTER_START : center), compact ? 28.0F : 64.0F, 0.0F, 2),
                            compact ? 520.0F : 720.0F);
                    RowColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, columnAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentLocals();
                    Transform columnMaterialized = ComposeSupport.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                    UiHelpers.set(setLocals, composer, columnLocals);
                    NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, columnMaterialized);
                    // In compact mode the logo row moves inside the column above the badge,
                    // followed by a 36-high spacer.
                    if (compact) {
                        composer.startReplaceGroup(-769494697);
                        RowColumnPolicy logoPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                        int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap logoLocals = composer.currentLocals();
                        Transform logoMaterialized = ComposeSupport.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, logoPolicy);
                        UiHelpers.set(setLocals, composer, logoLocals);
                        NodeHelpers.setKeyHash(logoKeyHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, logoMaterialized);
                        Decorations.drawMark(1.1F, composer, 6);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                        Decorations.drawAccentMark(1.1F, composer, 6);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 36.0F));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-769229461);
                        composer.end(false);
                    }
                    // The badge row shows an 8-wide glow-colored dot and the MAINTENANCE label,
                    // 12sp compact or 14sp wide, with 2sp letter spacing.
                    RowColumnPolicy badgePolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap badgeLocals = composer.currentLocals();
                    Transform badgeMaterialized = ComposeSupport.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, badgePolicy);
                    UiHelpers.set(setLocals, composer, badgeLocals);
                    NodeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, badgeMaterialized);
                    Transform badgeDot = SizeModifiers.size(modifier, 8.0F);
                    CornerShape circle = Shapes.CIRCLE;
                    long badgeColor = glowColor;
                    Boxes.box(ModifierExt.background(badgeDot, badgeColor, circle), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                    long badgeSize = UiHelpers.sp(compact ? 12 : 14);
                    TextWeight bold = TextWeight.BOLD;
                    SurfaceCardKt.text("MAINTENANCE", null, badgeColor, badgeSize, bold, UiHelpers.sp(2), null, 0L, 0, false, 0, 0, null, null, composer,
                            12779910, 0, 130898);
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, compact ? 14.0F : 18.0F));
                    long white = ColorValue.WHITE;
                    // The title is 32sp with a 38sp line height in compact mode and 56sp with 62sp
                    // otherwise; its alignment value also depends on compact.
                    long titleSize = compact ? UiHelpers.sp(32) : UiHelpers.sp(56);
                    long titleLineHeight = UiHelpers.sp(compact ? 38 : 62);
                    long titleSpacing = UiHelpers.em(-0.5);
                    int titleAlign = compact ? 3 : 5;
                    SurfaceCardKt.text("We'll be right back", null, white, titleSize, bold, titleSpacing, new TextAlignValue(titleAlign), titleLineHeight, 0, false, 0, 0, null, null,
                            composer, 196998, 0, 129362);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, !compact ? 20.0F : 14.0F));
                    // The message is white at 70 percent alpha, 16sp or 22sp, with a 23sp or 31sp
                    // line height.
                    long messageColor = ColorValue.withAlpha(0.7F, white);
                    long messageSize = compact ? UiHelpers.sp(16) : UiHelpers.sp(22);
                    long messageLineHeight = compact ? UiHelpers.sp(23) : UiHelpers.sp(31);
                    int messageAlign = compact ? 3 : 5;
                    SurfaceCardKt.text(message, null, messageColor, messageSize, null, 0L, new TextAlignValue(messageAlign), messageLineHeight, 0, false, 0, 0, null, null, composer, 384, 0, 129522);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, compact ? 30.0F : 40.0F));
                    // The pill has a 6 percent white background, a 1-wide border at 10 percent
                    // white and padding of 18 across and 11 down.
                    Transform pillBackground = ModifierExt.background(modifier, ColorValue.withAlpha(0.06F, white), Shapes.pill());
                    Transform pillModifier = ComposeKit.paddingHorizontalVertical(WidgetHelpers.border(pillBackground, 1.0F, ColorValue.withAlpha(0.1F, white), Shapes.pill()), 18.0F, 11.0F);
                    RowColumnPolicy pillPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                    int pillKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap pillLocals = composer.currentLocals();
                    Transform pillMaterialized = ComposeSupport.materialize(composer, pillModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, pillPolicy);
                    UiHelpers.set(setLocals, composer, pillLocals);
                    NodeHelpers.setKeyHash(pillKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, pillMaterialized);
                    Transform statusDot = SizeModifiers.size(modifier, 9.0F);
                    long dotColor = ComposeSupport.color(4281389400L);
                    // The status dot's alpha follows the third state, so animating that state
                    // makes the dot fade in and out.
                    Boxes.box(ModifierExt.background(statusDot, ColorValue.withAlpha(((Number) heroAlpha.getValue()).floatValue(), dotColor), circle), composer, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                    SurfaceCardKt.text("Comes back by itself when it's done", null, ColorValue.withAlpha(0.62F, white),
                            compact ? UiHelpers.sp(13) : UiHelpers.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            390, 0, 131058);
                    // Closes the pill row and then the main column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Case 3 captures: first is the label producer, second the spec, third the
                // callback and fourth the content.
                Function2 label = (Function2) this.first;
                FieldSpec spec = (FieldSpec) this.second;
                Function3 content = (Function3) this.fourth;
                FieldCallback callback = (FieldCallback) this.third;
                FieldScope scope = (FieldScope) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                // The same scope change check as in case 2: bit 4 if the scope changed, bit 2 if
                // not, computed only when neither was given.
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The label is produced by invoking a composable function with this composer;
                    // a blank result fails the precondition before anything renders.
                    String text = (String) label.invoke(composer, 0);
                    if (StringExt.isBlank(text)) {
                        Preconditions.fail("Label must not be blank");
                    }
                    spec.getClass();
                    // The scope's flag bits 1 to 3 are moved to bits 10 to 12 by shifting left 9
                    // and masking with 7168, so flags 4 become 2048 for the renderer.
                    ModifierExt.FIELD_RENDERER.render(text, Boolean.TRUE, scope, content, callback, composer, intValue << 9 & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Case 4 captures: first is the media item, second the events object, third a
                // state and fourth the details.
                MediaItem model = (MediaItem) this.first;
                Object events = this.second;
                MediaDetails actions = (MediaDetails) this.fourth;
                State state = (State) this.third;
                ItemState itemState = (ItemState) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                int intValue = (Integer) obj3;
                itemState.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The remembered handle is provided through the local and also passed to the
                    // content lambda, so both refer to the same instance.
                    SharedHandle handle = ComposeKit.rememberHandle(composer);
                    // The content lambda is remembered under a fixed key and carries the model,
                    // handle, events, details and state.
                    LocalProviders.provide(SharedLocals.LOCAL_HANDLE.provides(handle), ComposeKit.rememberLambda(-1442706775, new ProviderContentLambda(model, handle, events, actions, state, (byte) 3), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Case 5 captures: first is the media item, second the layout spec, third and
                // fourth the animated values.
                MediaItem model = (MediaItem) this.first;
                LayoutSpec spec = (LayoutSpec) this.second;
                AnimatedValue primaryValue = (AnimatedValue) this.fourth;
                AnimatedValue secondaryValue = (AnimatedValue) this.third;
                AnimationScope scope = (AnimationScope) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                ((Integer) obj3).getClass();
                scope.getClass();
                // This case has no skip check; every invocation reads the current value of both
                // animated values and re-renders the layout.
                Indicators.animatedLayout(model, spec, primaryValue.current(), secondaryValue.current(), composer, 0);
                return unit;
            }
            case 6: {
                // Case 6 reads its captures in the order the kind 6 constructor stored them.
                Function2 function2 = (Function2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                MutableState mutableState = (MutableState) this.third;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                ContainerScope scope = (ContainerScope) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state content lambda is remembered under a fixed key and wraps the state
                    // with the second composable.
                    ComposableLambda stateContent = ComposeKit.rememberLambda(-179066200, new StateContentLambda(mutableState, composableLambda2, (byte) 11), composer);
                    // The container content is rebuilt only when the function or the first
                    // composable changes; the state is captured but is not one of these keys.
                    boolean changed = composer.changed(function2) | composer.changed(composableLambda);
                    Object content = composer.rememberedValue();
                    if (changed || content == colorDefaults) {
                        content = new ContainerContent(stateContent, function2, composableLambda, mutableState, (byte) 14);
                        composer.updateRememberedValue(content);
                    }
                    SurfaceCardKt.container(null, (Function2) content, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default case captures: first is the selection spec, second the selection state,
                // third the text layout holder and fourth the hit target supplying the text and
                // the selection range.
                SelectionSpec spec = (SelectionSpec) this.first;
                SelectionState selectionState = (SelectionState) this.second;
                HitTarget textValue = (HitTarget) this.fourth;
                long selection = textValue.selection;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.third;
                Transform receiver = (Transform) obj;
                UiComposer composer = UiComposer.wrap((Composer) obj2);
                ((Integer) obj3).getClass();
                composer.startReplaceGroup(-84507373);
                // The FlagState is rebuilt whenever the local flag's value changes, which also
                // invalidates the launch and handler lambdas keyed on it.
                boolean flag = (Boolean) composer.consume(UiLocals.LOCAL_FLAG);
                boolean flagChanged = composer.changedBoolean(flag);
                Object flagValue = composer.rememberedValue();
                if (flagChanged || flagValue == colorDefaults) {
                    flagValue = new FlagState(flag);
                    composer.updateRememberedValue(flagValue);
                }
                FlagState flagState = (FlagState) flagValue;
                // Any spec mode other than 16 counts as enabled.
                boolean enabled = spec.mode != 16L;
                // The pointer handling is added only when the window is focused, selection is
                // active, the range is collapsed (start equals end) and the mode is enabled.
                if (((WindowInfo) (WindowInfoSource) composer.consume(UiLocals.LOCAL_WINDOW_INFO)).isFocused() && selectionState.isActive() && TextRange.isCollapsed(selection) && enabled) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.span;
                    TextRange range = new TextRange(selection);
                    boolean launchChanged = composer.changedInstance(flagState);
                    Object launch = composer.rememberedValue();
                    if (launchChanged || launch == colorDefaults) {
                        launch = new LaunchLambda(flagState, null, (byte) 13);
                        composer.updateRememberedValue(launch);
                    }
                    // The effect is keyed on the text and range, so moving the cursor or editing
                    // the text restarts it.
                    ModifierExt.launchedEffect(text, range, (Function2) launch, composer);
                    // The handler is rebuilt when any of its five inputs changes; otherwise the
                    // remembered handler is reused.
                    boolean handlerChanged = composer.changedInstance(flagState) | composer.changedInstance(layoutHolder) | composer.changed(textValue) | composer.changedInstance(selectionState) | composer.changed(spec);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == colorDefaults) {
                        handler = new SelectionHandleInput(flagState, layoutHolder, textValue, selectionState, spec, (byte) 10);
                        composer.updateRememberedValue(handler);
                    }
                    // The returned modifier becomes the receiver with the pointer handler
                    // attached; in the other branch the base modifier from the start of invoke is
                    // returned.
                    modifier = ModifierInput.onPointer(receiver, (Function1) handler);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                // Closes the group opened at the start of the default case; both branches have
                // already closed their own inner groups.
                composer.end(false);
                return modifier;
            }
        }
    }

    /**
     * Builds kind 3; the callback goes to third and the content to fourth, which is where case 3
     * reads them.
     */
    public ScreenLambda(Function2 label, FieldSpec spec, Function3 content, FieldCallback callback) {
        kind = 3;
        this.first = label;
        this.second = spec;
        this.fourth = content;
        this.third = callback;
    }

    /**
     * Builds kind 2; the message goes to second, the dot alpha state to third and the status text
     * state to fourth, matching case 2.
     */
    public ScreenLambda(State cardAlpha, MutableState statusText, String message, State heroAlpha) {
        kind = 2;
        this.first = cardAlpha;
        this.fourth = statusText;
        this.second = message;
        this.third = heroAlpha;
    }

    /**
     * General constructor for any kind; arguments come in the order first, second, fourth, third,
     * so callers must pass fourth before third.
     */
    public ScreenLambda(Object first, Object second, Object fourth, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
