/*
 * Keeps three captured objects and a kind byte, and on each call runs one of eleven bodies chosen
 * by that byte. Kinds 3 and the default branch read the three call arguments as a source, a
 * streams list and a retry flag, and push a rebuilt state object into a store. Kind 0 builds and
 * returns a modifier chain. Kinds 1, 2 and 4 to 9 emit Compose UI through the UiComposer that
 * arrives as the second argument, pairing every startGroup or startNode with an endGroup and
 * caching objects in remembered slots. The captured fields are final and set only in the
 * constructor, so every call on one instance sees the same three captures.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument lambdas; {@link #kind} selects which body runs.
 * Group keys and flag values follow the layout produced by the Compose compiler.
 */
public final class LambdaContent implements f41 {
    /**
     * Chooses the branch in invoke: values 0 through 9 each have their own case, and every other
     * value, including 10, falls to the default branch.
     */
    public final byte kind;
    /**
     * First capture; its runtime type depends on kind, e.g. EffectType for 0, a details State for
     * 1, HomeLibrary for 2, ProfileEntry for 4, so a mismatched capture fails with
     * ClassCastException only when invoke runs.
     */
    public final Object primary;
    /**
     * Second capture, cast per kind just like primary; for example PersonInfo in kind 1, MediaItem
     * in kind 2, StateStore in kind 3, AccountManager in kind 4.
     */
    public final Object secondary;
    /**
     * Third capture; in several UI kinds it is a callback (Function0 or Function1), and in kinds 3
     * and default it is the MutableState that receives the rebuilt state.
     */
    public final Object tertiary;

    /**
     * Stores the captures exactly as given, with no checks; a null only matters once the chosen
     * branch dereferences it, such as person.name in kind 1 or library.isInList in kind 2.
     */
    public LambdaContent(Object primary, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /** f41's shrunk name of {@link #invoke} (MediaDetailLambda hands kind 10 on as an f41). */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // Passes the three arguments through untouched, so both entry points run the same switch
        // and return the same value.
        return invoke(p1, p2, p3);
    }

    /**
     * p1 is read only by kinds 3 and default; the UI kinds expect p2 to be a UiComposer and,
     * except kinds 0 and 9, p3 to be an Integer of change flags, while kinds 3 and default read p2
     * as a List and p3 as a Boolean.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 is reassigned before the switch, so every branch casts the value returned by x41.of
        // rather than the raw argument.
        p2 = x41.of(p2);
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 reads no flags and never skips: it always opens its group, builds the
                    // element and returns it, so the result is a Transform rather than UnitValue.
                    EffectType style = (EffectType) this.primary;
                    EffectParams params = (EffectParams) this.secondary;
                    EffectSpec spec = (EffectSpec) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    composer.startGroup(126567020);
                    // The element receives the settings value consumed from SettingsLocals during
                    // this call, alongside the three captures.
                    Transform element = new EffectElement<>(style, params, spec,
                            ((LocalSettings) composer.consume(SettingsLocals.LOCAL)).current());
                    // The comparison is by identity, so only the DefaultEffect singleton gets the
                    // graphics layer followed by DEFAULT_LAYER; any other style, even an equal
                    // one, returns the bare element.
                    Transform result = style == DefaultEffect.INSTANCE
                            ? ModifierFactory.graphicsLayer(element, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048575)
                                    .then(ModifierConstants.DEFAULT_LAYER)
                            : element;
                    // Closing after the consume and the modifier building keeps the local read
                    // inside this group; a return placed before this call would leave the group
                    // open.
                    composer.endGroup(false);
                    return result;
                }
            case 1:
                {
                    // Kind 1 shows a person screen: a full-width box with a backdrop, a dark scrim
                    // and a centered column holding avatar, department, name, facts, biography or
                    // a loader.
                    State detailsState = (State) this.primary;
                    PersonInfo person = (PersonInfo) this.secondary;
                    MutableState expanded = (MutableState) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    // Change flags from the caller; only bits 0 and 4 are read here.
                    int flags = (Integer) p3;
                    // The second argument is false only when bit 4 is set and bit 0 is clear:
                    // flags 16 gives false, while 17, 1 and 0 give true. When shouldExecute
                    // returns false, skipToGroupEnd runs and nothing is emitted.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // base is the empty starting modifier shared by every chain below, and
                        // factory is the constructor used for every layout node this branch
                        // creates.
                        Transform base = EmptyModifier.INSTANCE;
                        Function0 factory = NodeConstructors.NODE_FACTORY;

                        // Root box
                        Transform rootModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The box places its children top-start, so the backdrop, the scrim and
                        // the column stack in emission order, each later child drawn above the
                        // earlier ones.
                        MeasurePolicy2 rootPolicy = BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false);
                        // The key hash, the current locals and the materialized modifier are all
                        // read before startNode; the same capture, startNode, create-or-reuse,
                        // set-four-properties sequence repeats for every layout node in this file.
                        int rootHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rootLocals = composer.currentLocals();
                        Transform rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
                        composer.startNode();
                        // inserting is true when this slot is being composed for the first time,
                        // so a new node is built from factory; otherwise the node already in the
                        // slot is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // All four setters run on both paths, so a reused node still receives the
                        // current policy, locals, key hash and modifier.
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, rootPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, rootLocals);
                        NodeKeys.applyKeyHash(rootHash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, rootMaterialized);

                        // Backdrop image
                        PersonDetails details = (PersonDetails) detailsState.getValue();
                        // The details State may hold null; each section below calls getValue again
                        // and handles null on its own.
                        String backdropUrl;
                        if (details != null) {
                            backdropUrl = details.backdropUrl;
                        } else {
                            backdropUrl = null;
                        }
                        // Both outcomes open a group under distinct keys, even the empty one, so
                        // the slots for the image and no-image cases are never confused when the
                        // URL appears or disappears.
                        if (backdropUrl == null) {
                            composer.startGroup(202970093);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(202970094);
                            Transform backdropFill = BoxScopeInstance.INSTANCE.matchParentSize();
                            // EmptySlot.VALUE means nothing has been stored in this slot yet; the
                            // LayerBlock is created once and then reused on every later run, since
                            // it captures none of the inputs.
                            Object layerBlock = composer.rememberedValue();
                            if (layerBlock == EmptySlot.VALUE) {
                                layerBlock = new LayerBlock((byte) 21);
                                composer.updateRememberedValue(layerBlock);
                            }
                            // The layer block is applied on top of matchParentSize, so the image
                            // takes the size of the root box rather than its own intrinsic size.
                            Transform backdropModifier = ModifierFactory.applyBlock(backdropFill, (Function1) layerBlock);
                            // The content description is null, so the backdrop is decorative.
                            UiKit.asyncImage(backdropUrl, null, backdropModifier, null, ImageScaling.DEFAULT, composer,
                                    1572912, 1976);
                            composer.endGroup(false);
                        }

                        // Dark gradient over the backdrop
                        Transform scrimFill = BoxScopeInstance.INSTANCE.matchParentSize();
                        // The two stops go from black at 30 percent alpha at fraction 0 to fully
                        // opaque black at fraction 1; emitted after the backdrop and with
                        // matchParentSize, the gradient covers the whole image.
                        Pair[] stops = new Pair[2];
                        long black = ColorValue.BLACK;
                        stops[0] = new Pair(0.0F, new PackedColor(ColorValue.copyAlpha(0.3F, black)));
                        stops[1] = new Pair(1.0F, new PackedColor(black));
                        BoxLayout.emptyBox(ModifierFactory.background(scrimFill,
                                BaseValue.verticalGradient(stops, 0.0F, 0.0F, 14), null, 6), composer, 0);

                        // Content column
                        Transform columnModifier = LayoutKit.paddingEdges(
                                Decorations.applyInsets(SizeModifiers.fillMaxWidth(base, 1.0F), Decorations.SYSTEM_BARS),
                                20.0F, 56.0F, 20.0F, 0.0F, 8);
                        // The column modifier chain is fillMaxWidth, then the system-bar insets,
                        // then padding of 20, 56, 20 and 0, so the padding is added inside the
                        // inset area; the children are centered horizontally.
                        RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP,
                                LayoutDefaults.CENTER_HORIZONTALLY, composer, 48);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocals();
                        Transform columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, columnLocals);
                        NodeKeys.applyKeyHash(columnHash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, columnMaterialized);

                        // Circular avatar box
                        Transform avatarModifier = ModifierFactory.backgroundColor(
                                ClipModifiers.clip(SizeModifiers.size(base, 150.0F), Shapes.CIRCLE), Palette.SURFACE,
                                Decorations.RECTANGLE);
                        // The avatar box is sized to 150, clipped to a circle and then filled with
                        // SURFACE; because the fill comes after the clip it shows as a circle, and
                        // children are centered.
                        MeasurePolicy2 avatarPolicy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false);
                        int avatarHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap avatarLocals = composer.currentLocals();
                        Transform avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, avatarPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, avatarLocals);
                        NodeKeys.applyKeyHash(avatarHash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, avatarMaterialized);

                        // Initials shown under the photo
                        Iterable nameParts = StringKit.split(person.name, new String[]{" "}, 6);
                        // Splits the name on single spaces and keeps the first character of each
                        // part, skipping parts for which firstOrNull gives null; then only the
                        // first two are joined. For example, "Ana Maria Lopez" gives A, M and L,
                        // which become "AM".
                        ArrayList initials = new ArrayList<>();
                        for (String part : (Iterable<String>) nameParts) {
                            Character first = StringKit.firstOrNull(part);
                            if (first != null) {
                                initials.add(first);
                            }
                        }
                        String initialsText = CollectionKit.joinToString(CollectionKit.take(initials, 2), "", null,
                                null, null, 62);
                        // This secondary text colour is reused for the initials, the department
                        // and the facts line.
                        long secondaryText = Palette.TEXT_SECONDARY;
                        // The initials are emitted before the photo inside the centered box, so a
                        // loaded photo is drawn over them; when no URL exists, only the initials
                        // remain.
                        TextKit.text(initialsText, null, secondaryText, UiKit.sp(40), TextWeight.SEMIBOLD, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 199680, 0, 131026);

                        PersonDetails profileDetails = (PersonDetails) detailsState.getValue();
                        String profileUrl;
                        // The assignment inside the condition runs only when profileDetails is
                        // non-null. The person's own imageUrl is used when the details are missing
                        // or carry no profileUrl, and when both are null the photo group stays
                        // empty.
                        if (profileDetails == null || (profileUrl = profileDetails.profileUrl) == null) {
                            profileUrl = person.imageUrl;
                        }
                        if (profileUrl == null) {
                            composer.startGroup(367398650);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(367398651);
                            // The context is read inside the photo group, so the read exists only
                            // while there is a URL to load.
                            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                            // The request is built from that context with profileUrl as its source
                            // and exactly one transformation, the face crop, before build() is
                            // passed to the image.
                            PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
                            builder.source = profileUrl;
                            Transformation[] transformations = new Transformation[1];
                            transformations[0] = FaceCropTransformation.INSTANCE;
                            ImageRequests.setTransformations(builder, transformations);
                            // The person's name serves as the content description, and
                            // FILL_MAX_SIZE makes the photo fill the 150 box, which is already
                            // clipped to a circle.
                            UiKit.asyncImage(builder.build(), person.name, SizeModifiers.FILL_MAX_SIZE, null,
                                    ImageScaling.DEFAULT, composer, 1573248, 1976);
                            composer.endGroup(false);
                        }
                        // Closes the avatar box node opened above; throughout this file startNode
                        // is closed with endGroup(true) and startGroup with endGroup(false).
                        composer.endGroup(true);

                        // Adds a 16 gap between the avatar and the department label.
                        Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));

                        // Department label
                        PersonDetails departmentDetails = (PersonDetails) detailsState.getValue();
                        // The department reads the details again, so it is hidden while the
                        // details are null or when they carry no department.
                        String department;
                        if (departmentDetails != null) {
                            department = departmentDetails.department;
                        } else {
                            department = null;
                        }
                        if (department == null) {
                            composer.startGroup(12680077);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(12680078);
                            // Locale.ROOT makes the uppercasing independent of the device
                            // language, so for example an "i" does not turn into a dotted capital
                            // under a Turkish locale.
                            String departmentText = department.toUpperCase(Locale.ROOT);
                            long departmentSize = UiKit.sp(12);
                            // The letter spacing of 1.4 is in em, so it scales with the 12 sp text
                            // size.
                            long letterSpacing = UiKit.em(1.4);
                            TextKit.text(departmentText, null, secondaryText, departmentSize, TextWeight.SEMIBOLD,
                                    letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898);
                            composer.endGroup(false);
                        }

                        // Name
                        long white = ColorValue.WHITE;
                        // The name is always shown, in 28 sp bold white, whether or not the
                        // details have loaded.
                        TextKit.text(person.name, null, white, UiKit.sp(28), TextWeight.BOLD, 0L, new TextAlignValue(3),
                                0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);

                        // Birth facts and biography
                        PersonDetails bioDetails = (PersonDetails) detailsState.getValue();
                        // shown stays null only when the details are null, which later selects the
                        // loading indicator; once details exist it becomes UnitValue.INSTANCE,
                        // even if the facts and the biography are both blank.
                        UnitValue shown;
                        if (bioDetails == null) {
                            composer.startGroup(13047458);
                            composer.endGroup(false);
                            shown = null;
                        } else {
                            String biography = bioDetails.biography;
                            composer.startGroup(13047459);
                            String birthday = bioDetails.birthday;
                            // Builds "Born X · Y" from the birthday X and the birthplace Y,
                            // dropping whichever is null: only a birthplace gives "Y", only a
                            // birthday gives "Born X", and neither gives an empty string.
                            String facts = CollectionKit.joinToString(ArrayKit.listOfNotNull(new String[]{
                                    birthday != null ? "Born ".concat(birthday) : null, bioDetails.birthplace}),
                                    " \u00b7 ", null, null, null, 62);
                            String factsText;
                            // A blank joined string is treated like a missing one, so no spacer or
                            // text is emitted for it.
                            if (!StringKit.isBlank(facts)) {
                                factsText = facts;
                            } else {
                                factsText = null;
                            }
                            if (factsText == null) {
                                composer.startGroup(-1539253929);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1539253928);
                                Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
                                TextKit.text(factsText, null, secondaryText, UiKit.sp(13), null, 0L,
                                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                                composer.endGroup(false);
                            }
                            // With a blank biography only an empty group is opened, so the
                            // biography slot is still taken and its key stays distinct.
                            if (!StringKit.isBlank(biography)) {
                                composer.startGroup(-1538937573);
                                Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
                                // Runs of whitespace, newlines included, collapse to a single
                                // space and the ends are trimmed: "A  long\n\nbio " becomes "A
                                // long bio".
                                Pattern pattern = Pattern.compile("\\s+");
                                String collapsed = pattern.matcher(biography).replaceAll(" ");
                                String bioText = StringKit.trim(collapsed).toString();
                                // The biography is white at 80 percent alpha, 14 sp with a line
                                // height of 21 sp.
                                long bioColor = ColorValue.copyAlpha(0.8F, white);
                                long bioSize = UiKit.sp(14);
                                long lineHeight = UiKit.sp(21);
                                // Collapsed, the biography stops at 5 lines; expanded,
                                // Integer.MAX_VALUE removes the cap.
                                int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 5;
                                Transform bioModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                                // The toggle is rebuilt whenever the composer reports that
                                // expanded changed, so the remembered click handler always
                                // captures the current state object.
                                boolean changed = composer.changed(expanded);
                                Object toggle = composer.rememberedValue();
                                if (changed || toggle == EmptySlot.VALUE) {
                                    toggle = new StateToggle(expanded, (byte) 0);
                                    composer.updateRememberedValue(toggle);
                                }
                                // The click handler wraps the full-width modifier, so tapping
                                // anywhere on the text runs the toggle.
                                TextKit.text(bioText, ScreenKit.clickableNoRipple(bioModifier, (Function0) toggle, composer),
                                        bioColor, bioSize, null, 0L, null, lineHeight, 2, false, maxLines, 0, null,
                                        composer, 3456, 54, 119792);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1538213940);
                                composer.endGroup(false);
                            }
                            // Closes the details group opened before the facts; the facts and
                            // biography groups have already been closed inside it.
                            composer.endGroup(false);
                            shown = UnitValue.INSTANCE;
                        }

                        // Loading indicator while details are missing
                        if (shown == null) {
                            // The loader is a box with one padded edge of 24 and top-start
                            // alignment, shown only when the details were null at the read above.
                            composer.startGroup(1385932537);
                            Transform loaderModifier = LayoutKit.paddingEdges(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy2 loaderPolicy = BoxLayout.measurePolicy(LayoutDefaults.TOP_START, false);
                            int loaderHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap loaderLocals = composer.currentLocals();
                            Transform loaderMaterialized = ModifierMaterializer.materialize(composer, loaderModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, loaderPolicy);
                            UiKit.set(LayoutDefaults.SET_LOCALS, composer, loaderLocals);
                            NodeKeys.applyKeyHash(loaderHash, composer, LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer);
                            UiKit.set(LayoutDefaults.SET_MODIFIER, composer, loaderMaterialized);
                            // The loading indicator is given an empty string and the plain base
                            // modifier.
                            Indicators.loading(base, "", composer, 54, 0);
                            composer.endGroup(true);
                        } else {
                            // The empty group under a different key keeps the no-loader slots
                            // apart from the loader case; the endGroup below closes whichever of
                            // the two groups was opened.
                            composer.startGroup(1385894035);
                        }
                        // These close, in order, the loader or empty group, then the column node,
                        // then the root box node, which is the reverse of the order they were
                        // opened.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // Skipping leaves the previously emitted UI for this group in place
                        // without running any of the code above.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 shows a "My List" chip whose state comes from whether the library
                    // holds the captured item.
                    HomeLibrary library = (HomeLibrary) this.primary;
                    MediaItem item = (MediaItem) this.secondary;
                    Icon padding = (Icon) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Boolean inList = library.isInList(item);
                        // The tertiary capture is passed to AsyncHelper.wrap together with the
                        // empty modifier to build the chip modifier.
                        Transform modifier = AsyncHelper.wrap(EmptyModifier.INSTANCE, padding);
                        // The bitwise | makes both changed calls run every time; each one reads
                        // its own slot, and short-circuiting would skip the second and shift every
                        // slot after it.
                        boolean changed = composer.changed(library) | composer.changed(item);
                        Object onToggle = composer.rememberedValue();
                        if (changed || onToggle == EmptySlot.VALUE) {
                            // The action is rebuilt when either the library or the item changes,
                            // so the chip never toggles a stale pair.
                            onToggle = new ListToggleAction(library, item, (byte) 1);
                            composer.updateRememberedValue(onToggle);
                        }
                        LibraryScreen.toggleChip("My List", inList, modifier, (o31) onToggle, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    PlayerScreenState state = (PlayerScreenState) this.primary;
                    StateStore store = (StateStore) this.secondary;
                    MutableState target = (MutableState) this.tertiary;
                    // Kind 3 runs as a plain callback and not as UI: p1 is the chosen source, p2
                    // the list of streams, p3 whether this call is a retry.
                    StreamSource source = (StreamSource) p1;
                    List streams = (List) p2;
                    boolean retry = (Boolean) p3;
                    // The primary capture is declared as PlayerScreenState but must be a
                    // PlayerScreenData at runtime, or this cast throws.
                    PlayerScreenData data = (PlayerScreenData) state;
                    // The new state starts from a copy of the current item, with the remaining
                    // arguments passed to copy as given.
                    MediaItem item = MediaItem.copy(data.item, null, null, null, null, null, null, null, null, null, 0L,
                            null, false, 2096639);
                    // An empty streams list keeps the previous sources, so a call that brings no
                    // streams does not clear the ones already known.
                    List sources = streams.isEmpty() ? data.sources : streams;
                    // Counts consecutive retries: a retry from count 2 stores 3, and any call that
                    // is not a retry resets the count to 0.
                    int retryCount = retry ? data.retryCount + 1 : 0;
                    // The state is replaced through the store and the target, never mutated, so
                    // any reader of target sees either the old object or the new one.
                    ScreenKit.updateState(store, target, new PlayerScreenData(item, source, sources, false, retryCount, 8));
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    // Kind 4 shows the profile header: avatar, name, account status, and a button
                    // that runs the captured switch callback.
                    ProfileEntry profile = (ProfileEntry) this.primary;
                    AccountManager accounts = (AccountManager) this.secondary;
                    Function0 onSwitchProfile = (Function0) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Transform base = EmptyModifier.INSTANCE;
                        // Full-width column with padding 28 and 10 on two of its edges, with
                        // children centered horizontally.
                        Transform columnModifier = LayoutKit.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                                28.0F, 0.0F, 10.0F, 5);
                        RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP,
                                LayoutDefaults.CENTER_HORIZONTALLY, composer, 48);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Transform materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        Function0 factory = NodeConstructors.NODE_FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, locals);
                        // Unlike kinds 1 and 7, which go through NodeKeys.applyKeyHash, this path
                        // boxes the hash, sets it directly and then calls commitKeyHash.
                        Integer hashValue = hash;
                        UiKit.set(LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                        UiKit.commitKeyHash(composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
                        // A null profile only skips the avatar; the layout still reserves its slot
                        // through an empty group.
                        if (profile == null) {
                            composer.startGroup(1193180846);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1193180847);
                            long avatarTextSize = UiKit.sp(38);
                            // The avatar is drawn at size 96 with its letters at 38 sp.
                            LayoutKit.profileAvatar(profile, 96.0F, avatarTextSize, composer, 432);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
                        String profileName;
                        if (profile != null) {
                            profileName = profile.name;
                        } else {
                            profileName = null;
                        }
                        // A missing profile or name shows an empty string, so the text slot and
                        // the spacing around it stay the same.
                        TextKit.text(profileName == null ? "" : profileName, null, ColorValue.WHITE, UiKit.sp(26),
                                TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // Only this first call is null-checked; the calls below dereference
                        // currentAccount again, so they rely on it returning a non-null account
                        // for the rest of this composition.
                        if (accounts.currentAccount() != null) {
                            composer.startGroup(1193434210);
                            Account account = accounts.currentAccount();
                            TextKit.text("Signed in as ".concat(account.email), null, Palette.TEXT_SECONDARY,
                                    UiKit.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                            Account expiring = accounts.currentAccount();
                            // Accounts without a real expiry carry a far-future year
                            if (expiring.expiresAt.getYear() < 9999) {
                                // The expiry line uses a dimmer colour and 13 sp, with the date
                                // formatted by DateFormats.
                                composer.startGroup(-1762611847);
                                Account expiringAccount = accounts.currentAccount();
                                TextKit.text("Expires ".concat(DateFormats.format(expiringAccount.expiresAt)), null,
                                        Palette.TEXT_TERTIARY, UiKit.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                                        composer, 3072, 0, 131058);
                            } else {
                                // The far-future case opens an empty group under its own key, and
                                // the shared endGroup below closes it.
                                composer.startGroup(1193712342);
                            }
                            // The first endGroup closes the expiry group or its empty twin; the
                            // second closes the signed-in group.
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            // The signed-out branch shows two dim lines and nothing else; the
                            // spacer and the button below appear in both branches.
                            composer.startGroup(1193772978);
                            long dimText = Palette.TEXT_TERTIARY;
                            long statusSize = UiKit.sp(14);
                            TextKit.text("Not signed in", null, dimText, statusSize, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 3078, 0, 131058);
                            TextKit.text("Optional \u2014 it only adds cloud saves.", null, dimText, UiKit.sp(12), null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                            composer.endGroup(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
                        // The button label is fixed, and pressing it runs the onSwitchProfile
                        // capture as given.
                        ScreenKit.primaryButton("Switch Profile", null, null, onSwitchProfile, composer, 6, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    // Kind 5 shows a titled horizontal list: a column with a padded title, a gap
                    // of 10, then a lazy row of the captured items.
                    String title = (String) this.primary;
                    List items = (List) this.secondary;
                    Function1 onItem = (Function1) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Transform base = EmptyModifier.INSTANCE;
                        Transform columnModifier = LayoutKit.paddingEdges(base, 0.0F, 26.0F, 0.0F, 0.0F, 13);
                        RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, LayoutDefaults.START,
                                composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Transform materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        Function0 factory = NodeConstructors.NODE_FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, locals);
                        Integer hashValue = hash;
                        UiKit.set(LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                        UiKit.commitKeyHash(composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
                        long white = ColorValue.WHITE;
                        long titleSize = UiKit.sp(20);
                        // The title gets a symmetric padding of 20 and 0 so it lines up with the
                        // lazy row's 20 content padding below.
                        TextKit.text(title, LayoutKit.paddingSymmetric(base, 20.0F, 0.0F, 2), white, titleSize,
                                TextWeight.SEMIBOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                        Spacers.spacer(composer, SizeModifiers.height(base, 10.0F));
                        PaddingValues contentPadding = LayoutKit.horizontalContentPadding(20.0F, 2);
                        // Items in the row are spaced 10 apart; the DebugLog instance is passed as
                        // the second argument of the arrangement.
                        ArrangementSpacedAligned spacing = new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23));
                        // changedInstance compares the items list by identity, while changed
                        // compares onItem; the | keeps both slot reads.
                        boolean changed = composer.changedInstance(items) | composer.changed(onItem);
                        Object content = composer.rememberedValue();
                        if (changed || content == EmptySlot.VALUE) {
                            // The content block captures the items and onItem and is rebuilt when
                            // either changes, so the row never shows an old list or calls an old
                            // handler.
                            content = new GridItemsBlock(items, onItem, (byte) 1);
                            composer.updateRememberedValue(content);
                        }
                        LazyLists.lazyRow(null, null, contentPadding, spacing, null, null, false, null, (Function1) content,
                                composer, 24960, 491);
                        // Closes the column node opened above, which holds both the title and the
                        // row.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    // Kind 6 only forwards its three captures and the composer to profileSection,
                    // applying the same flag check as the other UI kinds.
                    ProfileOptions options = (ProfileOptions) this.primary;
                    ProfileEntry profile = (ProfileEntry) this.secondary;
                    ProfileCallback callback = (ProfileCallback) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        ScreenKit.profileSection(options, profile, callback, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 shows one media row: a header with an optional logo and the title,
                    // then a horizontal strip of the row's items.
                    MediaRow row = (MediaRow) this.primary;
                    HomeLibrary library = (HomeLibrary) this.secondary;
                    Function1 onItem = (Function1) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Transform base = EmptyModifier.INSTANCE;
                        RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, LayoutDefaults.START,
                                composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Transform materialized = ModifierMaterializer.materialize(composer, base);
                        Function0 factory = NodeConstructors.NODE_FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals so the same four are applied first to the
                        // column and then to the header row node.
                        Function2 setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
                        UiKit.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = LayoutDefaults.SET_LOCALS;
                        UiKit.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        Function2 setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY_HASH;
                        UiKit.set(setKeyHash, composer, hashValue);
                        UiKit.commitKeyHash(composer);
                        Function2 setModifier = LayoutDefaults.SET_MODIFIER;
                        UiKit.set(setModifier, composer, materialized);

                        // Header row: optional logo and the row title
                        RowColumnPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, LayoutDefaults.CENTER_VERTICALLY,
                                composer, 48);
                        // The header row aligns its children to the vertical center, so a 24-high
                        // logo and the 16 sp title sit on one line.
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Transform rowMaterialized = ModifierMaterializer.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(setMeasurePolicy, composer, rowPolicy);
                        UiKit.set(setLocals, composer, rowLocals);
                        NodeKeys.applyKeyHash(rowHash, composer, setKeyHash, composer);
                        UiKit.set(setModifier, composer, rowMaterialized);
                        // With no logo URL the group is empty and the title starts at the row's
                        // start, since the spacer is emitted only together with a logo.
                        String logoUrl = row.logoUrl;
                        if (logoUrl == null) {
                            composer.startGroup(-161037267);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-161037266);
                            // The logo is 24 high and at most 70 wide; logoOnLight logos sit on a
                            // white rounded-corner background with padding of 6 and 3, all others
                            // are just clipped to 6 rounded corners.
                            UiKit.asyncImage(logoUrl, null,
                                    SizeModifiers.maxWidth(SizeModifiers.height(base, 24.0F), 70.0F)
                                    .then(row.logoOnLight
                                            ? LayoutKit.paddingSymmetricExact(ModifierFactory.backgroundColor(base,
                                                    ColorValue.WHITE, Shapes.rounded(6.0F)), 6.0F, 3.0F)
                                            : ClipModifiers.clip(base, Shapes.rounded(6.0F))),
                                    null, null, composer, 48, 2040);
                            Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
                            composer.endGroup(false);
                        }
                        // The title is white at 82 percent alpha, 16 sp semibold.
                        TextKit.label(row.title, null, ColorValue.copyAlpha(0.82F, ColorValue.WHITE), UiKit.sp(16),
                                TextWeight.SEMIBOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                                131026);
                        // Closes the header row node; the strip below is a sibling of the header
                        // inside the column.
                        composer.endGroup(true);
                        // The strip content is wrapped by rememberLambda under a fixed key,
                        // capturing the row, the library and onItem, with values 8 and 60 passed
                        // to the strip.
                        RowKit.horizontalRow(8.0F, 60.0F, LayoutKit.rememberLambda(943756989,
                                new RowContent(row, library, onItem, (byte) 21, false), composer), composer, 438, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    // Kind 8 does the same as kind 7 with a fixed "People" label and no logo,
                    // feeding the captured list of people to the strip.
                    ArrayList people = (ArrayList) this.primary;
                    HomeLibrary library = (HomeLibrary) this.secondary;
                    Function1 onItem = (Function1) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    int flags = (Integer) p3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Transform base = EmptyModifier.INSTANCE;
                        RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, LayoutDefaults.START,
                                composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Transform materialized = ModifierMaterializer.materialize(composer, base);
                        Function0 factory = NodeConstructors.NODE_FACTORY;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiKit.set(LayoutDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                        UiKit.set(LayoutDefaults.SET_LOCALS, composer, locals);
                        Integer hashValue = hash;
                        UiKit.set(LayoutDefaults.SET_COMPOSITE_KEY_HASH, composer, hashValue);
                        UiKit.commitKeyHash(composer);
                        UiKit.set(LayoutDefaults.SET_MODIFIER, composer, materialized);
                        long titleColor = ColorValue.copyAlpha(0.82F, ColorValue.WHITE);
                        long titleSize = UiKit.sp(16);
                        TextKit.label("People", null, titleColor, titleSize, TextWeight.SEMIBOLD, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer, 200070, 0, 131026);
                        // PeopleRowContent captures the same library and onItem as the other rows,
                        // so a tap is handled the same way as in the media rows.
                        RowKit.horizontalRow(8.0F, 60.0F, LayoutKit.rememberLambda(-906664927,
                                new PeopleRowContent(people, library, onItem, (byte) 1), composer), composer, 438, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    // Kind 9 builds two remembered lists, picks and live, and recomputes both
                    // whenever the Boolean held in refreshKey changes value.
                    State refreshKey = (MutableState) this.primary;
                    HomeLibrary library = (HomeLibrary) this.secondary;
                    HomeCatalog catalog = (HomeCatalog) this.tertiary;
                    UiComposer composer = (UiComposer) p2;
                    // Stands in for any null collection below, so a null library or missing sports
                    // data yields empty results instead of failing.
                    List empty = EmptyLists.INSTANCE;

                    // Picks: shuffled library items with images, then featured items, unique by id
                    boolean picksKeyChanged = composer.changedFlag((Boolean) refreshKey.getValue());
                    // Each changedFlag call and each rememberedValue call takes its own slot, so
                    // picks and live must stay in this order for their slots to line up on later
                    // runs.
                    Object picks = composer.rememberedValue();
                    if (picksKeyChanged || picks == EmptySlot.VALUE) {
                        Collection saved;
                        // A null library, or null savedItems or recentItems, counts as an empty
                        // list, so combined then holds only the non-null side.
                        if (library != null) {
                            saved = library.savedItems;
                        } else {
                            saved = null;
                        }
                        if (saved == null) {
                            saved = empty;
                        }
                        Iterable recent;
                        if (library != null) {
                            recent = library.recentItems;
                        } else {
                            recent = null;
                        }
                        ArrayList combined = CollectionKit.plus(saved, recent == null ? empty : recent);
                        ArrayList withImages = new ArrayList<>();
                        int combinedSize = combined.size();
                        int index = 0;
                        while (index < combinedSize) {
                            Object element = combined.get(index);
                            index++;
                            MediaItem item = (MediaItem) element;
                            // Keeps only items with a non-blank poster that are not games, so live
                            // games never appear among the picks.
                            if (!StringKit.isBlank(item.posterUrl) && item.game == null) {
                                withImages.add(element);
                            }
                        }
                        List shuffled = CollectionKit.toMutableList(withImages);
                        // The shuffle happens only when the list is recomputed; across ordinary
                        // recompositions the remembered order stays fixed until refreshKey
                        // changes.
                        Collections.shuffle(shuffled);
                        // At most 14 shuffled library items come first, then every featured item.
                        // Duplicates keep their first occurrence, so library ids [a, b] with
                        // featured [b, c] give a, b, c.
                        ArrayList candidates = CollectionKit.plus(CollectionKit.take(shuffled, 14), catalog.featured());
                        // HashSet.add returns false for an id already seen, which is what drops
                        // the later duplicate.
                        HashSet seenIds = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        // picks points at the list before it is filled, so the list that is filled
                        // in place is the same one stored in the slot.
                        picks = unique;
                        int candidateCount = candidates.size();
                        int position = 0;
                        while (position < candidateCount) {
                            Object element = candidates.get(position);
                            position++;
                            if (seenIds.add(((MediaItem) element).id)) {
                                unique.add(element);
                            }
                        }
                        composer.updateRememberedValue(picks);
                    }
                    List pickList = (List) picks;

                    // Live sports items, unique by id
                    boolean liveKeyChanged = composer.changedFlag((Boolean) refreshKey.getValue());
                    Object live = composer.rememberedValue();
                    if (liveKeyChanged || live == EmptySlot.VALUE) {
                        // Any entry for the Sports tab that is not a LoadedPage, including a
                        // missing one, yields no rows and so an empty live list.
                        Object sportsEntry = catalog.content.get(Tab.Sports);
                        LoadedPage sports;
                        if (sportsEntry instanceof LoadedPage) {
                            sports = (LoadedPage) sportsEntry;
                        } else {
                            sports = null;
                        }
                        List sportsRows;
                        if (sports != null) {
                            sportsRows = sports.rows;
                        } else {
                            sportsRows = null;
                        }
                        List rowList = sportsRows != null ? sportsRows : empty;
                        ArrayList allItems = new ArrayList<>();
                        Iterator iterator = rowList.iterator();
                        while (iterator.hasNext()) {
                            // Flattens the items of every sports row, in row order, into a single
                            // list.
                            MutableCollectionKit.addAll(allItems, ((MediaRow) iterator.next()).items);
                        }
                        ArrayList liveItems = new ArrayList<>();
                        int itemCount = allItems.size();
                        int index = 0;
                        while (index < itemCount) {
                            Object element = allItems.get(index);
                            index++;
                            LiveState status = ((MediaItem) element).game;
                            // Keeps only items whose game state is present and reports live.
                            if (status != null && status.isLive()) {
                                liveItems.add(element);
                            }
                        }
                        // The same item can appear in more than one row; only its first occurrence
                        // by id is kept.
                        HashSet seenIds = new HashSet<>();
                        ArrayList unique = new ArrayList<>();
                        live = unique;
                        int liveCount = liveItems.size();
                        int position = 0;
                        while (position < liveCount) {
                            Object element = liveItems.get(position);
                            position++;
                            if (seenIds.add(((MediaItem) element).id)) {
                                unique.add(element);
                            }
                        }
                        composer.updateRememberedValue(live);
                    }
                    // Both lists, possibly empty, go to recommendationRows; this kind returns
                    // without reading or checking any flags.
                    LayoutKit.recommendationRows(pickList, (List) live, composer, 0);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // The default branch covers kind 10 and any other value not listed, running
                    // the same update as kind 3 but with episode state.
                    EpisodeState state = (EpisodeState) this.primary;
                    SnapshotStateList store = (SnapshotStateList) this.secondary;
                    MutableState target = (MutableState) this.tertiary;
                    Episode source = (Episode) p1;
                    List streams = (List) p2;
                    boolean retry = (Boolean) p3;
                    EpisodeState data = state;
                    MediaItem item = MediaItem.copy(data.item, null, null, null, null, null, null, null, null, null, 0L,
                            null, false, 2096639);
                    // As in kind 3, an empty streams list keeps the previous list in the new
                    // state.
                    List sources = streams.isEmpty() ? data.list : streams;
                    // The number field carries the retry count here: a retry from 1 stores 2, and
                    // a call that is not a retry stores 0.
                    int retryCount = retry ? data.number + 1 : 0;
                    // The new EpisodeState is passed through the store and the target rather than
                    // mutating state, with false as its last argument.
                    DetailScreens.updateState(store, target, new EpisodeState(item, source, sources, retryCount, false));
                    return UnitValue.INSTANCE;
                }
        }
    }
}
