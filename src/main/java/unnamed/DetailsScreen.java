/*
 * Draws a details header for a media item as a composable. A box sized by
 * AppComposablesKt.widthForScreen at 0.7 holds an optional poster and a five-stop gradient scrim.
 * It also holds a top column with the app logo, an optional profile avatar and a row of section
 * tabs. When a movie is set, it adds a title block with a ranking line, title logo, meta text and
 * save, Play and share buttons. invoke takes a Composer and a changed-flags int. Every layout node
 * follows the same sequence: compute policy, key hash, local map and materialized modifier; start
 * the node; create or reuse it; apply the four setters; emit children; close it with
 * endGroup(true).
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are final and read on every invoke, so showing different data takes a new instance.
 */
public final class DetailsScreen implements Function2 {
    public final MediaItem movie;
    public final BlurSource imageSource;
    public final ProfileEntry profile;
    public final Function0 onProfileClick;
    public final HomeLibrary selectedMode;
    public final MediaRow rankingRow;
    public final HomeLibrary savedList;
    public final Function1 onPlay;
    public final Function1 onShare;

    public DetailsScreen(MediaItem movie, BlurSource imageSource, ProfileEntry profile, Function0 onProfileClick, HomeLibrary selectedMode, MediaRow rankingRow, HomeLibrary savedList, Function1 onPlay, Function1 onShare) {
        this.movie = movie;
        this.imageSource = imageSource;
        this.profile = profile;
        this.onProfileClick = onProfileClick;
        this.selectedMode = selectedMode;
        this.rankingRow = rankingRow;
        this.savedList = savedList;
        this.onPlay = onPlay;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four node setters are fetched once and reused for every node this method emits.
        Function2 modifierLocal = LocalKeys.setModifier;
        Function2 updateLocal = LocalKeys.setKeyHash;
        Function2 stateLocal = LocalKeys.setLocalMap;
        Function2 policyLocal = LocalKeys.setMeasurePolicy;
        UiComposer composer = UiComposer.wrap((androidx.compose.runtime.Composer) obj);
        int changed = (Integer) obj2;
        BiasAlignment.Vertical centerKey = LocalKeys.centerVertically;
        LinearArrangement columnArrangement = Arrangements.TOP;
        BiasAlignment boxAlignment = LocalKeys.boxAlignment;
        // The body runs only when shouldCompose allows it. The second argument is false exactly
        // when the low two bits of changed equal 2; for example, changed = 2 gives false and 3
        // gives true. Otherwise the skipToGroupEnd at the bottom keeps the previous output.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Transform empty = EmptyModifier.INSTANCE;
            // The backdrop box fills the width and takes its size from widthForScreen with factor
            // 0.7, which reads the composer.
            Transform backdropModifier = AppComposablesKt.widthForScreen(DpKt.fillWidth(empty, 1.0F), 0.7F, composer);
            MeasurePolicy2 backdropPolicy = ContentScaleKt.boxPolicy(boxAlignment, false);
            // As for every node below, the key hash comes from the composer's uniqueId, read just
            // before the node starts.
            int backdropKeyHash = Long.hashCode(composer.uniqueId);
            ComposeState backdropLocalMap = composer.currentState();
            Transform backdropMaterialized = BoxKt.materialize(composer, backdropModifier);
            // inserting decides between creating a fresh node from nodeFactory on first
            // composition and reusing the existing node on recomposition. This choice sits between
            // startNode and the setters that write into that node.
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 nodeFactory = ComposerEventKey.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters run in the order policy, local map, key hash, modifier, and every node
            // below repeats that order.
            MixedUtils.updateIfChanged(policyLocal, composer, backdropPolicy);
            MixedUtils.updateIfChanged(stateLocal, composer, backdropLocalMap);
            Helpers.setKeyHash(backdropKeyHash, composer, updateLocal, composer);
            MixedUtils.updateIfChanged(modifierLocal, composer, backdropMaterialized);
            MediaItem movie = this.movie;
            if (movie != null) {
                // Both branches open a replace group with its own key and share the
                // endGroup(false) below, so the slot structure stays balanced whether or not a
                // poster is drawn.
                composer.startReplaceGroup(-1685087301);
                // The poster gets the blur modifier built from imageSource only when
                // BlurSupport.supportsBlur() is true; otherwise it gets the plain empty modifier.
                AppComposablesKt.PosterImage(movie, BlurSupport.supportsBlur() ? AsyncHelper.imageModifier(this.imageSource) : empty, null, composer, 0, 4);
            } else {
                composer.startReplaceGroup(-698019014);
            }
            composer.endGroup(false);

            // Gradient scrim over the backdrop
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Transform scrimModifier = boxScope.defaultModifier();
            // The stops run from top to bottom: black at 0.6 alpha at 0, clear from 0.22 to 0.55,
            // black at 0.85 alpha at 0.82, and solid black at 1. The top edge is darkened, the
            // middle left clear and the bottom faded into black.
            Pair[] stops = new Pair[5];
            long black = PackedColor.BLACK;
            stops[0] = new Pair(0.0F, new PackedColor(PackedColor.withAlpha(0.6F, black)));
            long transparent = PackedColor.TRANSPARENT;
            stops[1] = new Pair(0.22F, new PackedColor(transparent));
            stops[2] = new Pair(0.55F, new PackedColor(transparent));
            stops[3] = new Pair(0.82F, new PackedColor(PackedColor.withAlpha(0.85F, black)));
            stops[4] = new Pair(1.0F, new PackedColor(black));
            ContentScaleKt.applyBrush(Strings.withBrush(scrimModifier, ColorDefaults.verticalGradient(stops, 0.0F, 0.0F, 14), null, 6), composer, 0);

            // The header column fills the width, is aligned by Closeables.alignTo and is padded by
            // 16 and 10.
            Transform headerModifier = AsyncHelper.padding(Closeables.centerAlign(DpKt.fillWidth(empty, 1.0F), Closeables.alignTo), 16.0F, 10.0F);
            RowColumnPolicy headerPolicy = ColumnPolicies.create(columnArrangement, LocalKeys.columnAlignment, composer, 0);
            int headerKeyHash = Long.hashCode(composer.uniqueId);
            ComposeState headerLocalMap = composer.currentState();
            Transform headerMaterialized = BoxKt.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.updateIfChanged(policyLocal, composer, headerPolicy);
            MixedUtils.updateIfChanged(stateLocal, composer, headerLocalMap);
            Helpers.setKeyHash(headerKeyHash, composer, updateLocal, composer);
            MixedUtils.updateIfChanged(modifierLocal, composer, headerMaterialized);

            // The top row uses Arrangements.START with the centerVertically key and an unmodified
            // node modifier.
            RowColumnPolicy topRowPolicy = RowPolicies.create(Arrangements.START, centerKey, composer, 48);
            int topRowKeyHash = Long.hashCode(composer.uniqueId);
            ComposeState topRowLocalMap = composer.currentState();
            Transform topRowMaterialized = BoxKt.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.updateIfChanged(policyLocal, composer, topRowPolicy);
            MixedUtils.updateIfChanged(stateLocal, composer, topRowLocalMap);
            Helpers.setKeyHash(topRowKeyHash, composer, updateLocal, composer);
            MixedUtils.updateIfChanged(modifierLocal, composer, topRowMaterialized);
            Branding.AppLogo(0.85F, composer, 6);
            ComposerUtils.spacer(composer, new BorderWidthSpec(1.0F, true));
            ProfileEntry profile = this.profile;
            // With no profile, an empty replace group is still opened and closed, so the group
            // count matches the branch that draws the avatar.
            if (profile == null) {
                composer.startReplaceGroup(-1785849289);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1785849288);
                // Clicking the avatar box runs onProfileClick through a click modifier remembered
                // in the composer.
                Transform profileModifier = AppComposablesKt.withRememberedClick(empty, onProfileClick, composer);
                MeasurePolicy2 profilePolicy = ContentScaleKt.boxPolicy(boxAlignment, false);
                int profileKeyHash = Long.hashCode(composer.uniqueId);
                ComposeState profileLocalMap = composer.currentState();
                Transform profileMaterialized = BoxKt.materialize(composer, profileModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.updateIfChanged(policyLocal, composer, profilePolicy);
                MixedUtils.updateIfChanged(stateLocal, composer, profileLocalMap);
                Helpers.setKeyHash(profileKeyHash, composer, updateLocal, composer);
                MixedUtils.updateIfChanged(modifierLocal, composer, profileMaterialized);
                AsyncHelper.ProfileAvatar(profile, 34.0F, MixedUtils.packIntToLong(14), composer, 432);
                // endGroup(true) closes the avatar node and endGroup(false) closes its replace
                // group; the endGroup(true) after the if closes the top row.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            ComposerUtils.spacer(composer, DpKt.padding(empty, 12.0F));

            // Navigation tabs
            Transform tabRowModifier = AsyncHelper.paddingAll(BlurSupport.blurredBackground(empty, AppComposablesKt.cardShape, null, composer, 2), 4.0F);
            RowColumnPolicy tabRowPolicy = RowPolicies.create(new ArrangementSpacedAligned(2.0F, new DebugLog((byte) 23)), LocalKeys.arrangementKey, composer, 6);
            int tabRowKeyHash = Long.hashCode(composer.uniqueId);
            ComposeState tabRowLocalMap = composer.currentState();
            Transform tabRowMaterialized = BoxKt.materialize(composer, tabRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.updateIfChanged(policyLocal, composer, tabRowPolicy);
            MixedUtils.updateIfChanged(stateLocal, composer, tabRowLocalMap);
            Helpers.setKeyHash(tabRowKeyHash, composer, updateLocal, composer);
            MixedUtils.updateIfChanged(modifierLocal, composer, tabRowMaterialized);
            // One replace group wraps the whole loop and each destination adds one node inside it,
            // so the number of tab nodes follows navDestinations.
            composer.startReplaceGroup(-996826710);
            Iterator iterator = AppComposablesKt.navDestinations.iterator();
            Tab home = Tab.Home;
            HomeLibrary selectedMode = this.selectedMode;
            while (iterator.hasNext()) {
                Tab tab = (Tab) iterator.next();
                // A tab counts as selected when the current section is that same tab, compared by
                // reference.
                boolean isSelected = selectedMode.getCurrentSection() == tab;
                // Every tab is clipped to cardShape, and the selected one also gets a white pill
                // background. Clicking a tab runs a TabSelectAction built from that tab and
                // selectedMode.
                Transform tabModifier = AsyncHelper.padding(AppComposablesKt.withRememberedClick(MediaUtils2.clip(empty, AppComposablesKt.cardShape).then(isSelected ? Strings.background(empty, PackedColor.WHITE, Closeables.pillShape) : empty), new TabSelectAction(tab, selectedMode), composer), 16.0F,
                        7.0F);
                MeasurePolicy2 tabPolicy = ContentScaleKt.boxPolicy(boxAlignment, false);
                int tabKeyHash = Long.hashCode(composer.uniqueId);
                ComposeState tabLocalMap = composer.currentState();
                Transform tabMaterialized = BoxKt.materialize(composer, tabModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.updateIfChanged(policyLocal, composer, tabPolicy);
                MixedUtils.updateIfChanged(stateLocal, composer, tabLocalMap);
                Helpers.setKeyHash(tabKeyHash, composer, updateLocal, composer);
                MixedUtils.updateIfChanged(modifierLocal, composer, tabMaterialized);
                // Tab.Home is labelled All and every other tab uses tab.label. The selected label
                // is black in normal weight; the others are white at 0.75 alpha in light weight.
                TextViews.Text(tab == home ? "All" : tab.label, null, isSelected ? PackedColor.BLACK : PackedColor.withAlpha(0.75F, PackedColor.WHITE), MixedUtils.packIntToLong(15),
                        isSelected ? FontWeight.Normal : FontWeight.Light, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
                composer.endGroup(true);
            }
            // These close, in order, the loop's replace group, the tab row node and the header
            // column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);

            // Title block with actions
            if (movie != null) {
                // The title block is emitted only for a non-null movie. The else branch opens and
                // closes an empty replace group to keep the structure balanced.
                composer.startReplaceGroup(-696274737);
                Transform infoModifier = AsyncHelper.padding(DpKt.fillWidth(boxScope.align(empty, LocalKeys.infoBoxAlignment), 1.0F), 20.0F, 16.0F);
                RowColumnPolicy infoPolicy = ColumnPolicies.create(columnArrangement, LocalKeys.infoColumnAlignment, composer, 48);
                int infoKeyHash = Long.hashCode(composer.uniqueId);
                ComposeState infoLocalMap = composer.currentState();
                Transform infoMaterialized = BoxKt.materialize(composer, infoModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.updateIfChanged(policyLocal, composer, infoPolicy);
                MixedUtils.updateIfChanged(stateLocal, composer, infoLocalMap);
                Helpers.setKeyHash(infoKeyHash, composer, updateLocal, composer);
                MixedUtils.updateIfChanged(modifierLocal, composer, infoMaterialized);
                // Only whether rankingRow is null matters here; none of its contents are read.
                if (rankingRow != null) {
                    composer.startReplaceGroup(-1135265354);
                    // The ranking line depends on the current section. Anime gives #1 IN ANIME
                    // TODAY. Home gives MOVIES when Strings.matches(movie.mediaType, "movie")
                    // holds, else TV SHOWS. Any other section gives MOVIES only for Tab.Movies,
                    // else TV SHOWS. For example, Home showing a series reads #1 IN TV SHOWS
                    // TODAY.
                    TextViews.Text(Helpers.concat("#1 IN ",
                            selectedMode.getCurrentSection() == Tab.Anime ? "ANIME"
                            : (selectedMode.getCurrentSection() == home ? Strings.matches(movie.mediaType, "movie") : selectedMode.getCurrentSection() == Tab.Movies) ? "MOVIES" : "TV SHOWS",
                            " TODAY"), null, PackedColor.withAlpha(0.75F, PackedColor.WHITE), MixedUtils.packIntToLong(12), FontWeight.Normal, MixedUtils.packDoubleToLong(1.6), null, 0L, 0, false, 0,
                            0, null, composer, 12782976, 0, 130898);
                    ComposerUtils.spacer(composer, DpKt.padding(empty, 8.0F));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1134777166);
                    composer.endGroup(false);
                }
                Branding.TitleLogo(movie, MixedUtils.packIntToLong(32), 84.0F, 280.0F, 2, false, composer, 28080, 32);
                ComposerUtils.spacer(composer, DpKt.padding(empty, 6.0F));
                // In the meta text, each space-bullet-space separator becomes a
                // space-middle-dot-space separator.
                TextViews.Text(movie.meta.replace(" \u2022 ", " \u00b7 "), null, TextColorKt.secondaryText, MixedUtils.packIntToLong(14), null, 0L, new TextAlign(3), 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 130546);
                ComposerUtils.spacer(composer, DpKt.padding(empty, 16.0F));
                RowColumnPolicy actionRowPolicy = RowPolicies.create(new ArrangementSpacedAligned(14.0F, new DebugLog((byte) 23)), centerKey, composer, 54);
                int actionRowKeyHash = Long.hashCode(composer.uniqueId);
                ComposeState actionRowLocalMap = composer.currentState();
                Transform actionRowMaterialized = BoxKt.materialize(composer, empty);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.updateIfChanged(policyLocal, composer, actionRowPolicy);
                MixedUtils.updateIfChanged(stateLocal, composer, actionRowLocalMap);
                Helpers.setKeyHash(actionRowKeyHash, composer, updateLocal, composer);
                MixedUtils.updateIfChanged(modifierLocal, composer, actionRowMaterialized);
                HomeLibrary savedList = this.savedList;
                // The icon is chosen on every composition from isSaved: a check mark when the
                // movie is saved, an add icon otherwise.
                ImageVector listIcon = savedList.isSaved(movie) ? DetailIcons.check() : DetailIcons.add();
                // Three remember blocks follow in fixed order, and each rememberedValue call reads
                // the next slot. Reordering them or skipping one conditionally would hand a block
                // another block's cached action.
                boolean savedChanged = composer.changed(savedList) | composer.changed(movie);
                Object toggleAction = composer.rememberedValue();
                Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The toggle action is rebuilt when savedList or movie changed or the slot is
                // still empty; otherwise the cached action is reused.
                if (savedChanged || toggleAction == emptyValue) {
                    toggleAction = new ToggleSavedAction(savedList, movie, (byte) 2);
                    composer.updateValue(toggleAction);
                }
                AppComposablesKt.IconButton(listIcon, null, 0.0F, (Function0) toggleAction, composer, 0, 6);
                Function1 onPlay = this.onPlay;
                boolean playChanged = composer.changed(onPlay) | composer.changed(movie);
                Object playAction = composer.rememberedValue();
                if (playChanged || playAction == emptyValue) {
                    // Play wraps onPlay and movie with byte 8; share below uses the same
                    // CallbackAction class with onShare and byte 9.
                    playAction = new CallbackAction(onPlay, movie, (byte) 8);
                    composer.updateValue(playAction);
                }
                // The Play button's focus requester comes from savedList.focusFor with the movie
                // id.
                AppComposablesKt.TextButton("Play", new FocusRequesterElement(savedList.focusFor(movie.id)), null, (Function0) playAction, composer, 6, 6);
                Function1 onShare = this.onShare;
                boolean shareChanged = composer.changed(onShare) | composer.changed(movie);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == emptyValue) {
                    shareAction = new CallbackAction(onShare, movie, (byte) 9);
                    composer.updateValue(shareAction);
                }
                AppComposablesKt.IconButton(null, "i", 0.0F, (Function0) shareAction, composer, 48, 5);
                // These close the action row node, the title column node and the title block's
                // replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-694788070);
                composer.endGroup(false);
            }
            // Closes the backdrop box opened at the start.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
