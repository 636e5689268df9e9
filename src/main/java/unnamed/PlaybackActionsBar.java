/*
 * Renders the action area of a detail screen as the content lambda of an item scope: a padded
 * column holding the play or resume button, an optional trailer banner, an optional start-over
 * banner, a row with the list toggle and the thumb up and down buttons, and a description text.
 * Each click handler is kept in a remembered slot and rebuilt only when a captured value differs
 * from the last composition. All inputs come from the constructor; invoke only reads the scope,
 * composer and change flags. When recomposition is not needed it skips to the group end and
 * returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function4;

import kotlin.text.Regex;

public final class PlaybackActionsBar implements Function3 {
    /**
     * Together with item and listener, picks which label the main button shows.
     */
    public final boolean resumable;
    public final Episode item;
    /**
     * Only checked for null, to choose between "Resume" and "Play" before the episode code.
     */
    public final EpisodeState listener;
    /**
     * Shows the start-over banner and, when no episode label applies, turns "Play" into "Resume".
     */
    public final boolean hasProgress;
    /**
     * Captured by both the play handler and the start-over handler.
     */
    public final Function4 playAction;
    public final MediaItem state;
    public final MutableState visibility;
    public final MediaDetails details;
    public final MutableState isTrailerShown;
    public final HomeLibrary viewModel;
    /**
     * 1 selects thumb up, -1 selects thumb down, any other value selects neither.
     */
    public final int rating;
    /**
     * Supplies the season used to pick the description text.
     */
    public final ChipState info;

    public PlaybackActionsBar(boolean resumable, Episode item, EpisodeState listener, boolean showProgress, Function4 navigate, MediaItem state, MutableState visibility, MediaDetails details, MutableState isTrailerShown, HomeLibrary viewModel, int rating, ChipState info) {
        this.resumable = resumable;
        this.item = item;
        this.listener = listener;
        this.hasProgress = showProgress;
        this.playAction = navigate;
        this.state = state;
        this.visibility = visibility;
        this.details = details;
        this.isTrailerShown = isTrailerShown;
        this.viewModel = viewModel;
        this.rating = rating;
        this.info = info;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        ItemState itemState = (ItemState) scope;
        UiComposer $composer = UiComposer.wrap((androidx.compose.runtime.Composer) composer);
        int $changed = (Integer) changedFlags;
        itemState.getClass();
        // ($changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g. 16 or 48.
        if ($composer.shouldRecompose($changed & 1, ($changed & 17) != 16)) {
            Transform base = ColorPalette.DEFAULT;
            Transform modifier = AsyncHelper.withPadding(base, 20.0f, 0.0f, 2);
            BiasAlignment.Horizontal alignment = LocalKeys.horizontalAlignment;
            RowColumnPolicy brush = StyleCache.rememberStyle(ByteIo.textStyle, alignment, $composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR of its high and low halves.
            int compositeKeyHash = Long.hashCode($composer.currentKey);
            ComposeState columnLocals = $composer.currentCompositeKey();
            Transform modifier1 = BoxKt.Box($composer, modifier);
            Composables.INSTANCE.getClass();
            $composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only changed properties are updated.
            if ($composer.inserting) {
                $composer.createNode(ComposerEventKey.nodeFactory);
            } else {
                $composer.useNode();
            }
            MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, $composer, brush);
            MixedUtils.updateIfChanged(LocalKeys.setCompositionLocals, $composer, columnLocals);
            MixedUtils.updateIfChanged(LocalKeys.setCompositeKeyHash, $composer, compositeKeyHash);
            MixedUtils.emitFlag($composer);
            MixedUtils.updateIfChanged(LocalKeys.setModifier, $composer, modifier1);
            ComposerUtils.spacer($composer, DpKt.height(base, 18.0f));
            boolean resumable = this.resumable;
            Episode track = this.item;
            boolean showProgress = this.hasProgress;
            // Resumable with an episode gives "Resume " plus its code when listener is set and
            // "Play " plus its code otherwise; without an episode, or when not resumable,
            // hasProgress picks "Resume" or else "Play".
            String playText = resumable && track != null && listener != null ? "Resume ".concat(track.formatEpisodeCode()) : resumable && track != null ? "Play ".concat(track.formatEpisodeCode()) : showProgress ? "Resume" : "Play";
            Transform modifier2 = DpKt.weight(base, 1.0f);
            // The flags are OR-ed over every captured value, so a change in any one rebuilds the
            // play handler.
            boolean itemChanged = $composer.changed(resumable) | $composer.changed(track);
            Function4 navigate = this.playAction;
            boolean navigateChanged = itemChanged | $composer.changed(navigate);
            MediaItem state = this.state;
            boolean stateChanged = navigateChanged | $composer.changed(state);
            MutableState visibility = this.visibility;
            boolean playChanged = stateChanged | $composer.changed(visibility);
            // Remembered slots are positional, so these reads must keep the same order between
            // compositions.
            Object onPlay = $composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (playChanged || onPlay == empty) {
                onPlay = new SyncListAction(resumable, track, navigate, state, visibility);
                $composer.updateRememberedValue(onPlay);
            }
            AppComposablesKt.ActionButton(playText, modifier2, null, (Function0) onPlay, $composer, 48, 4);
            MediaDetails details = this.details;
            // The banner appears only when details exist and have a non-null trailer key.
            if ((details != null ? details.trailerKey : null) != null) {
                // Each branch opens its own replaceable group with a distinct key, so slots inside
                // the trailer branch never mix with the empty branch.
                $composer.startReplaceableGroup(352214908);
                ComposerUtils.spacer($composer, DpKt.height(base, 10.0f));
                Transform modifier3 = DpKt.weight(base, 1.0f);
                ImageVector icon = RangeFactory.trailerIcon();
                MutableState isTrailerShown = this.isTrailerShown;
                boolean trailerChanged = $composer.changed(isTrailerShown);
                Object onWatchTrailer = $composer.rememberedValue();
                if (trailerChanged || onWatchTrailer == empty) {
                    onWatchTrailer = new CallbackWrapper(isTrailerShown, (byte) 1);
                    $composer.updateRememberedValue(onWatchTrailer);
                }
                AppComposablesKt.InfoBanner("Watch Trailer", modifier3, icon, (Function0) onWatchTrailer, $composer, 54, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(352414796);
                $composer.endGroup(false);
            }
            if (showProgress) {
                $composer.startReplaceableGroup(352460211);
                ComposerUtils.spacer($composer, DpKt.height(base, 10.0f));
                Transform modifier4 = DpKt.weight(base, 1.0f);
                ImageVector refreshIcon = KeyActions.cachedIcon;
                // The refresh icon is built once and cached.
                if (refreshIcon == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int pathFillType = IntConstants.defaultIndex;
                    final SolidColor fill = new SolidColor(PackedColor.BLACK);
                    PathBuilder pathBuilder = new PathBuilder((byte) 2);
                    pathBuilder.moveTo(17.65f, 6.35f);
                    ArcNode arcNode = new ArcNode(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                    ArrayList pathNodes = pathBuilder.nodes;
                    pathNodes.add(arcNode);
                    pathBuilder.curveTo(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                    pathBuilder.quadTo(3.57f, 8.0f, 7.99f, 8.0f);
                    pathBuilder.curveTo(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                    pathBuilder.horizontalLineTo(-2.08f);
                    pathBuilder.curveTo(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                    pathBuilder.curveTo(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    pathBuilder.quadTo(2.69f, -6.0f, 6.0f, -6.0f);
                    pathBuilder.curveTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                    pathBuilder.lineTo(13.0f, 11.0f);
                    pathBuilder.horizontalLineTo(7.0f);
                    pathNodes.add(new HorizontalNode(4.0f));
                    pathBuilder.relativeLineTo(-2.35f, 2.35f);
                    pathBuilder.close();
                    // The whole refresh path is filled with solid black.
                    ImageVectorBuilder.addPath(iconBuilder, pathNodes, fill);
                    refreshIcon = iconBuilder.build();
                    KeyActions.cachedIcon = refreshIcon;
                }
                // Keyed on the same values as the play handler except resumable.
                boolean startOverChanged = $composer.changed(navigate) | $composer.changed(state) | $composer.changed(track) | $composer.changed(visibility);
                Object onStartOver = $composer.rememberedValue();
                if (startOverChanged || onStartOver == empty) {
                    onStartOver = new EditProfileAction(navigate, state, track, visibility, (byte) 5);
                    $composer.updateRememberedValue(onStartOver);
                }
                AppComposablesKt.InfoBanner("Start Over", modifier4, refreshIcon, (Function0) onStartOver, $composer, 54, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(352761004);
                $composer.endGroup(false);
            }
            ComposerUtils.spacer($composer, DpKt.height(base, 16.0f));
            float f = 18.0f;
            // Children of the row are spaced by 18 and aligned with the vertical alignment.
            RowColumnPolicy horizontalArrangement = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(f, new DebugLog((byte) 23)), LocalKeys.verticalAlignment, $composer, 54);
            int rowCompositeKeyHash = Long.hashCode($composer.currentKey);
            ComposeState currentCompositeKeyHash = $composer.currentCompositeKey();
            Transform modifier5 = BoxKt.Box($composer, base);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposerEventKey.nodeFactory);
            } else {
                $composer.useNode();
            }
            MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, $composer, horizontalArrangement);
            MixedUtils.updateIfChanged(LocalKeys.setCompositionLocals, $composer, currentCompositeKeyHash);
            NodeUpdates.applyPair(rowCompositeKeyHash, $composer, LocalKeys.setCompositeKeyHash, $composer);
            MixedUtils.updateIfChanged(LocalKeys.setModifier, $composer, modifier5);
            HomeLibrary viewModel = this.viewModel;
            // Membership is read on every composition; only the click handler is remembered.
            ImageVector icon1 = viewModel.isInMyList(state) ? AppUtils.getCheckIcon() : Closeables.getEmptyIcon();
            boolean myListChanged = $composer.changed(viewModel) | $composer.changed(state);
            Object onToggleMyList = $composer.rememberedValue();
            if (myListChanged || onToggleMyList == empty) {
                // The three row handlers all capture viewModel and state and differ only by their
                // byte tag, so each is rebuilt when either of the two changes.
                onToggleMyList = new ListenerAction(viewModel, state, (byte) 3);
                $composer.updateRememberedValue(onToggleMyList);
            }
            AppComposablesKt.IconLabel(icon1, null, 48.0f, (Function0) onToggleMyList, $composer, 384, 2);
            int rating = this.rating;
            boolean thumbUpSelected = rating == 1;
            boolean thumbUpChanged = $composer.changed(viewModel) | $composer.changed(state);
            Object onThumbUp = $composer.rememberedValue();
            if (thumbUpChanged || onThumbUp == empty) {
                onThumbUp = new ListenerAction(viewModel, state, (byte) 4);
                $composer.updateRememberedValue(onThumbUp);
            }
            DetailIcons.RatingButton(RatingType.ThumbUp, thumbUpSelected, (Function0) onThumbUp, $composer, 6, 0);
            boolean thumbDownSelected = rating == -1;
            boolean thumbDownChanged = $composer.changed(viewModel) | $composer.changed(state);
            Object onThumbDown = $composer.rememberedValue();
            if (thumbDownChanged || onThumbDown == empty) {
                onThumbDown = new ListenerAction(viewModel, state, (byte) 5);
                $composer.updateRememberedValue(onThumbDown);
            }
            DetailIcons.RatingButton(RatingType.ThumbDown, thumbDownSelected, (Function0) onThumbDown, $composer, 6, 0);
            // Pairs with the row's startNode; the last endGroup(true) pairs with the column's.
            $composer.endGroup(true);
            ComposerUtils.spacer($composer, DpKt.height(base, 18.0f));
            Regex regex = SeasonTitleUtil.seasonRegex;
            List viewSeasons = details != null ? details.viewSeasons : null;
            // A blank pick falls back to the tagline, and to an empty string when there is none.
            String title = SeasonTitleUtil.pickTitle(info.getSeason(), state.description, viewSeasons);
            if (StringUtils.isBlank(title)) {
                String tagline = details != null ? details.tagline : null;
                title = tagline != null ? tagline : "";
            }
            // White at 85 percent alpha.
            long color = PackedColor.withAlpha(0.85f, PackedColor.WHITE);
            // 15 and 22 are packed into longs and passed as the fourth and eighth Text arguments.
            long fontSize = MixedUtils.packIntToLong(15);
            long fontSize1 = MixedUtils.packIntToLong(22);
            Transform modifier6 = DpKt.weight(base, 1.0f);
            ProfileConstants.Text(title, modifier6, color, fontSize, null, 0L, null, fontSize1, 0, false, 0, 0, null, $composer, 3504, 6, 130032);
            $composer.endGroup(true);
            return Unit.INSTANCE;
        }
        // Skipping keeps the previously emitted content in place.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
