/*
 * Draws one media card as a composable lambda. The body runs inside a full-size outer box, and the
 * card variant is chosen from the item's media type and fields. A focus or dim layer is then
 * painted over whichever variant was drawn. Each branch opens a replace group with its own literal
 * key and closes it before the next, even when the branch draws nothing, so groups line up between
 * recompositions. The generic branch keeps a load-failure flag keyed on the displayed URL and
 * passes it to the image callback. That flag, together with a blank URL, decides when the title
 * fallback appears.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContent implements Function3 {
    public final MediaItem item;
    /**
     * Corner shape that clips the card background, the pre-image gradient and the focus brush
     * layer.
     */
    public final CornerShape modifier;
    /**
     * Read on every pass rather than captured as a value, so a focus change recomposes this
     * lambda. Its Boolean also goes to the team-picker, channel and athlete cards.
     */
    public final MutableState focusedState;
    /**
     * When true the wide URL is displayed and the bottom text overlay may show; when false the
     * poster URL is used with the top-end overlay and optional badge.
     */
    public final boolean useAltImage;
    /**
     * True makes the image model a remembered request with rounded corners; false passes the bare
     * URL string to the image loader.
     */
    public final boolean showImage;
    public final boolean showBadge;
    public final boolean showOverlay;

    public CardContent(MediaItem item, CornerShape modifier, MutableState focusedState, boolean useAltImage, boolean showImage, boolean showBadge, boolean showOverlay) {
        this.item = item;
        this.modifier = modifier;
        this.focusedState = focusedState;
        this.useAltImage = useAltImage;
        this.showImage = showImage;
        this.showBadge = showBadge;
        this.showOverlay = showOverlay;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Scope2 scope = (Scope2) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        BiasAlignment bottomCenter = LocalKeys.bottomCenter;
        BiasAlignment bottomStart = LocalKeys.bottomStart;
        // Dereferences scope only so that a null scope fails at once with a NullPointerException.
        scope.getClass();
        // The second argument is false only when bits 0x11 of flags equal 16, e.g. flags 16 gives
        // 16 & 0x11 = 16. When the call returns false the whole card is skipped via skipToGroupEnd
        // instead of being redrawn.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Transform fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BiasAlignment topStart = LocalKeys.topStart;
            // Policy, key hash, locals and materialized modifier are all gathered before the node
            // is started, then written into the node by the setters below in that order.
            LayoutPolicy policy = BoxLayout.rememberPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeState locals = composer.currentLocals();
            Transform materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            NodeTracer.tracer.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposerEventKey.nodeFactory;
            // On first composition the box node is created from nodeFactory; on later passes the
            // existing node is reused and only updated.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = LocalKeys.setMeasurePolicy;
            MixedUtils.set(setMeasurePolicy, composer, policy);
            Function2 setLocalMap = LocalKeys.setLocalMap;
            MixedUtils.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LocalKeys.setKeyHash;
            MixedUtils.set(setKeyHash, composer, keyHashValue);
            MixedUtils.syncKeyHash(composer);
            Function2 setModifier = LocalKeys.setModifier;
            MixedUtils.set(setModifier, composer, materialized);
            MediaItem item = this.item;
            LiveState liveState = item.game;
            String id = item.id;
            String badge = item.badge;
            Number progress = item.progress;
            String imageUrl = item.posterUrl;
            List colors = item.colors;
            String wideImageUrl = item.wideUrl;
            String type = item.mediaType;
            Pane athlete = item.athlete;
            // Checks run in a fixed order: the four exact type strings first, then athlete, then
            // live game, then the generic card. An item of type "channel" that also carries an
            // athlete therefore still draws the channel card.
            boolean teamPicker = Strings.areEqual(type, "team-picker");
            CornerShape shape = this.modifier;
            MutableState focused = this.focusedState;
            if (teamPicker) {
                // Distinct group keys per branch make a type change between passes replace the
                // group rather than reuse slots laid out for another variant.
                composer.startReplaceGroup(1323960987);
                MediaCardDrawing.teamPickerCard(item, (Boolean) focused.getValue(), composer, 0);
                composer.endGroup(false);
            } else if (Strings.areEqual(type, "channel")) {
                composer.startReplaceGroup(1323963384);
                MediaCardDrawing.channelCard(item, (Boolean) focused.getValue(), composer, 0);
                composer.endGroup(false);
            } else if (Strings.areEqual(type, "livetv")) {
                composer.startReplaceGroup(1323965644);
                MediaCardDrawing.liveTvCard(item, composer, 0);
                composer.endGroup(false);
            } else if (Strings.areEqual(type, "clear-cw")) {
                composer.startReplaceGroup(1323967591);
                MediaCardDrawing.clearWatchingCard(composer, 0);
                composer.endGroup(false);
            } else if (athlete != null) {
                composer.startReplaceGroup(1323969026);
                LayoutPolicy innerPolicy = BoxLayout.rememberPolicy(topStart, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState innerLocals = composer.currentLocals();
                Transform innerModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, innerPolicy);
                MixedUtils.set(setLocalMap, composer, innerLocals);
                NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, innerModifier);
                PlayerStatsComposables.athleteCard(athlete, (Boolean) focused.getValue(), composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (liveState != null && StringUtils.isNullOrBlank(wideImageUrl)) {
                composer.startReplaceGroup(1323975718);
                MediaCardDrawing.bindItemId(fillMaxSize, id, composer);
                LayoutPolicy innerPolicy = BoxLayout.rememberPolicy(topStart, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState innerLocals = composer.currentLocals();
                Transform innerModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, innerPolicy);
                MixedUtils.set(setLocalMap, composer, innerLocals);
                NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, innerModifier);
                MediaCardDrawing.liveStateView(liveState, composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1323982907);
                MediaCardDrawing.bindItemId(fillMaxSize, id, composer);
                // Used both as the card fill and as the last gradient stop, so the color gradient
                // fades into the card background.
                long background = Palette.cardBackground;
                Transform backgroundModifier = Strings.background(fillMaxSize, background, shape);
                LayoutPolicy contentPolicy = BoxLayout.rememberPolicy(topStart, false);
                int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeState contentLocals = composer.currentLocals();
                Transform contentModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(setMeasurePolicy, composer, contentPolicy);
                MixedUtils.set(setLocalMap, composer, contentLocals);
                NodeUpdates.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                MixedUtils.set(setModifier, composer, contentModifier);
                boolean altImage = this.useAltImage;
                // Checks the URL of the current mode. For example, with useAltImage true, a blank
                // wide URL and three colors, the gradient uses color 0 at 0.55 alpha and color 1
                // at 0.35 alpha, then the background, ignoring the third color. colors must not be
                // null here.
                if (StringUtils.isNullOrBlank(altImage ? wideImageUrl : imageUrl) && colors.size() >= 2) {
                    composer.startReplaceGroup(780199039);
                    PackedColor[] gradientColors = new PackedColor[3];
                    long firstColor = PackedColor.withAlpha(0.55F, ((PackedColor) colors.get(0)).value);
                    gradientColors[0] = new PackedColor(firstColor);
                    long secondColor = PackedColor.withAlpha(0.35F, ((PackedColor) colors.get(1)).value);
                    gradientColors[1] = new PackedColor(secondColor);
                    gradientColors[2] = new PackedColor(background);
                    List gradientList = CollectionUtils.listOf(gradientColors);
                    BoxLayout.box(Strings.brushBackground(fillMaxSize, new GradientBrush(gradientList, null, 0L, 9187343241974906880L), shape, 4), composer, 0);
                    composer.endGroup(false);
                } else {
                    // Empty group so both outcomes leave one group at this position.
                    composer.startReplaceGroup(780520013);
                    composer.endGroup(false);
                }
                // From here on this holds the URL that is actually displayed.
                if (!altImage) {
                    wideImageUrl = imageUrl;
                }
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                // Converts 12 dp to pixels with the current density; the value becomes all four
                // corner radii of the image request.
                float cornerRadius = ((ScreenDensity) composer.consume(UiLocals.localDensity)).toPx(12.0F);
                boolean urlChanged = composer.changed(wideImageUrl);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The failure flag is recreated as false whenever the displayed URL changes, so a
                // failure on one URL does not hide the image of the next.
                if (urlChanged || remembered == empty) {
                    remembered = MixedUtils.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                MutableState loadFailed = (MutableState) remembered;
                // The title fallback shows when the URL is blank or a load has failed. With a
                // failed, non-blank URL the image below is still composed, so the fallback sits
                // beneath it.
                if (!StringUtils.isNullOrBlank(wideImageUrl) && !(Boolean) loadFailed.getValue()) {
                    composer.startReplaceGroup(781037837);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(163740737);
                    MediaCardDrawing.titleFallback(item.title, fillMaxSize, composer, 48);
                    composer.endGroup(false);
                }
                if (!StringUtils.isNullOrBlank(wideImageUrl)) {
                    composer.startReplaceGroup(781092738);
                    Object model;
                    if (this.showImage) {
                        composer.startReplaceGroup(781191597);
                        boolean requestChanged = composer.changed(wideImageUrl);
                        Object request = composer.rememberedValue();
                        // The request is rebuilt only when the URL changes, keeping one request
                        // object across recompositions of the same card.
                        if (requestChanged || request == empty) {
                            PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
                            builder.source = wideImageUrl;
                            RequestOptions.addTransformation(builder, new RoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                            request = builder.build();
                            composer.updateRememberedValue(request);
                        }
                        model = (PlayerConfig) request;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(163754200);
                        composer.endGroup(false);
                        model = wideImageUrl;
                    }
                    String title = item.title;
                    boolean stateChanged = composer.changed(loadFailed);
                    Object callback = composer.rememberedValue();
                    // A new callback is remembered only when the failure state object changes,
                    // which happens together with a URL change.
                    if (stateChanged || callback == empty) {
                        callback = new StateLambda(loadFailed, (byte) 6);
                        composer.updateRememberedValue(callback);
                    }
                    AsyncImage.asyncImage(model, title, fillMaxSize, null, (Function1) callback, ContentScale.Crop, composer, 384, 31480);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(781595341);
                    composer.endGroup(false);
                }
                Transform root = ModifierRoot.instance;
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Overlay at top end, inset 7, only in poster mode; the else branch opens a group
                // that the shared endGroup below closes.
                if (!altImage) {
                    composer.startReplaceGroup(163761043);
                    MediaCardDrawing.itemOverlay(item, AsyncHelper.padding(boxScope.align(root, LocalKeys.topEnd), 7.0F), composer, 0);
                } else {
                    composer.startReplaceGroup(781684621);
                }
                composer.endGroup(false);
                // The bottom-start badge needs both poster mode and showBadge.
                if (!altImage && this.showBadge) {
                    composer.startReplaceGroup(163764279);
                    MediaCardDrawing.itemBadge(item, AsyncHelper.padding(boxScope.align(root, bottomStart), 7.0F), composer, 0);
                } else {
                    composer.startReplaceGroup(781788781);
                }
                composer.endGroup(false);
                // The bottom text overlay needs both wide-image mode and showOverlay; it covers
                // the lower half of the card.
                if (altImage && this.showOverlay) {
                    composer.startReplaceGroup(781967558);
                    Transform overlayModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(boxScope.align(root, bottomCenter), 1.0F), 0.5F);
                    Pair[] gradientStops = new Pair[2];
                    Float startStop = 0.0F;
                    long transparent = PackedColor.TRANSPARENT;
                    PackedColor startColor = new PackedColor(transparent);
                    gradientStops[0] = new Pair(startStop, startColor);
                    Float endStop = 1.0F;
                    long endColorValue = PackedColor.withAlpha(0.8F, PackedColor.BLACK);
                    PackedColor endColor = new PackedColor(endColorValue);
                    gradientStops[1] = new Pair(endStop, endColor);
                    GradientBrush overlayBrush = ColorDefaults.verticalGradient(gradientStops, 0.0F, 0.0F, 14);
                    CornerShape defaultShape = Shapes.defaultShape;
                    // Transparent-to-80% black vertical gradient behind the text. Its shape has
                    // two corners of size 0 and two of size 12.
                    BoxLayout.box(Strings.brushBackground(overlayModifier, overlayBrush, new CornerShape(new FixedCornerSize(0.0F), new FixedCornerSize(0.0F), new FixedCornerSize(12.0F), new FixedCornerSize(12.0F)), 4), composer, 0);
                    // Bottom padding grows from 10 to 14 when progress is present, lifting the
                    // text above the progress bar drawn later.
                    Transform textModifier = AsyncHelper.paddingSides(boxScope.align(root, bottomStart), 12.0F, 0.0F, 12.0F, progress != null ? 14.0F : 10.0F, 2);
                    RowColumnPolicy columnPolicy = StyleCache.columnPolicy(ByteIo.top, LocalKeys.startHorizontal, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState columnLocals = composer.currentLocals();
                    Transform columnModifier = ModifierMaterializer.materialize(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MixedUtils.set(setMeasurePolicy, composer, columnPolicy);
                    MixedUtils.set(setLocalMap, composer, columnLocals);
                    NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    MixedUtils.set(setModifier, composer, columnModifier);
                    String title = item.title;
                    long white = PackedColor.WHITE;
                    // Title in white at 13 sp, followed by the meta line at 70% white and 10 sp,
                    // stacked in a top-aligned column.
                    ProfileConstants.text(title, null, white, MixedUtils.sp(13), FontWeights.titleWeight, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                            120786);
                    ProfileConstants.text(item.meta, null, PackedColor.withAlpha(0.7F, white), MixedUtils.sp(10), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456,
                            3120, 120818);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(783050605);
                    composer.endGroup(false);
                }
                // The badge is matched exactly. "LIVE" gets the live badge, null draws nothing,
                // and any other text is formatted and upper-cased in its own box at top start,
                // inset 8.
                if (Strings.areEqual(badge, "LIVE")) {
                    composer.startReplaceGroup(163809232);
                    MediaCardDrawing.liveBadge(0, 0, composer, AsyncHelper.padding(boxScope.align(root, topStart), 8.0F));
                    composer.endGroup(false);
                } else if (badge == null) {
                    composer.startReplaceGroup(163811993);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(163813164);
                    Transform badgeModifier = AsyncHelper.padding(boxScope.align(root, topStart), 8.0F);
                    LayoutPolicy badgePolicy = BoxLayout.rememberPolicy(topStart, false);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState badgeLocals = composer.currentLocals();
                    Transform badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MixedUtils.set(setMeasurePolicy, composer, badgePolicy);
                    MixedUtils.set(setLocalMap, composer, badgeLocals);
                    NodeUpdates.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                    MixedUtils.set(setModifier, composer, badgeMaterialized);
                    // Locale.ROOT keeps the upper-casing independent of the device locale.
                    String label = BadgeText.format(badge).toUpperCase(Locale.ROOT);
                    MediaCardDrawing.badgeLabel(label, PackedColor.WHITE, composer, 48, 0);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // The two group keys differ by one so the present and absent cases stay distinct
                // groups.
                if (progress == null) {
                    composer.startReplaceGroup(783517092);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(783517093);
                    // Fill width is this fraction of the track; for example 0.25 makes the white
                    // bar cover a quarter of the 30% white track.
                    float fraction = progress.floatValue();
                    Transform trackModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(AsyncHelper.paddingSymmetric(boxScope.align(root, bottomCenter), 10.0F, 7.0F), 1.0F), 3.0F);
                    long white = PackedColor.WHITE;
                    Transform trackBackground = Strings.background(trackModifier, PackedColor.withAlpha(0.3F, white), Shapes.rounded(2.0F));
                    LayoutPolicy trackPolicy = BoxLayout.rememberPolicy(topStart, false);
                    int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeState trackLocals = composer.currentLocals();
                    Transform trackMaterialized = ModifierMaterializer.materialize(composer, trackBackground);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MixedUtils.set(setMeasurePolicy, composer, trackPolicy);
                    MixedUtils.set(setLocalMap, composer, trackLocals);
                    NodeUpdates.setKeyHash(trackKeyHash, composer, setKeyHash, composer);
                    MixedUtils.set(setModifier, composer, trackMaterialized);
                    // The fill is nested inside the track box, so its width fraction is measured
                    // against the track, not the card.
                    BoxLayout.box(Strings.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(root, fraction), 1.0F), white, Shapes.rounded(2.0F)), composer, 0);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the generic card's background box node, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Drawn after every variant so it lies on top. A focused card gets the focus brush; an
            // unfocused one gets a 12% black dim layer unless FeatureFlags.isEnabled() is true.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1324117717);
                BoxLayout.box(Strings.brushBackground(fillMaxSize, MediaCardDrawing.focusBrush, shape, 4), composer, 0);
                composer.endGroup(false);
            } else {
                if (!FeatureFlags.isEnabled()) {
                    composer.startReplaceGroup(1324120963);
                    BoxLayout.box(Strings.background(fillMaxSize, PackedColor.withAlpha(0.12F, PackedColor.BLACK), CardShapes.focusShape), composer, 6);
                } else {
                    composer.startReplaceGroup(-1901854874);
                }
                // One endGroup serves both the dim and the empty group opened just above.
                composer.endGroup(false);
            }
            // Closes the outer full-size box started before the variant dispatch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
