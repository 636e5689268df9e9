package unnamed

/**
 * Static helpers R8 merged from the card screens and Compose (foundation's lazy list calls first;
 * the card composables that CardContent and others call are added by whoever writes them).
 */
object MediaCardDrawing {
    /**
     * The card rows' bring-into-view spec (CardLocals.cardSize): a focused card stays
     * [leadingDp] from the start and [trailingDp] from the end of the row (= AnimationSpecs.gridCells).
     */
    @JvmStatic
    fun adaptiveSize(leadingDp: Float, trailingDp: Float, composer: androidx.compose.runtime.Composer): Easing =
        AnimationSpecs.gridCells(leadingDp, trailingDp, composer)

    /** The default scroll animation (spring(), no bounce, medium stiffness) the item finders use. */
    @JvmField
    val defaultAnimationState: androidx.compose.animation.core.AnimationSpec<Float> = androidx.compose.animation.core.spring()

    /** LazyListState.animateScrollToItem(index, scrollOffset) as the screens call it. */
    @JvmStatic
    suspend fun animateScrollToIndex(state: SourceContext, index: Int, scrollOffset: Float) {
        state.animateScrollToItem(index, scrollOffset)
    }

    /**
     * The screen lists' base modifier (the details list, the home column): the list fills the
     * screen (Modifier.fillMaxSize()).
     */
    @JvmStatic
    fun platformModifier(composer: androidx.compose.runtime.Composer): Transform = SizeModifiers.fillMaxSize

    /**
     * The details list's modifier: [modifier] with [focusRequester] attached, so the screen can
     * send focus into the list (whose state is [state]).
     */
    @JvmStatic
    fun applyGradientModifierDefault(modifier: Transform, state: SourceContext, focusRequester: Icon,
                                     composer: androidx.compose.runtime.Composer, changed: Int): Transform =
        AsyncHelper.focusRequester(modifier, focusRequester)

    /** The tv text button (see CardButtons.button): changed, defaults (2 modifier, 4 primary, 8 selected), onClick, composer, modifier, label, primary, selected. */
    @JvmStatic
    fun drawCardButton(changed: Int, defaults: Int, onClick: Function0<Any?>?, composer: androidx.compose.runtime.Composer,
                       modifier: Transform?, label: String, primary: Boolean, selected: Boolean) =
        CardButtons.button(changed, defaults, onClick, composer, modifier, label, primary, selected)

    /** The same button under the name ContentLambda6 calls. */
    @JvmStatic
    fun button(changed: Int, defaults: Int, onClick: Function0<Any?>?, composer: androidx.compose.runtime.Composer,
               modifier: Transform?, label: String, primary: Boolean, selected: Boolean) =
        CardButtons.button(changed, defaults, onClick, composer, modifier, label, primary, selected)

    /** Modifier.clickable(enabled, onClick) (bit 1 of defaults: enabled = true). */
    @JvmStatic
    fun clickableRegion(modifier: Transform, enabled: Boolean, onClick: Function0<Any?>?, composer: androidx.compose.runtime.Composer,
                        changed: Int, defaults: Int): Transform = CardButtons.clickableRegion(modifier, enabled, onClick, defaults)

    /** The modifier scaled by [scale] while [focused]. */
    @JvmStatic
    fun scaleOnFocus(modifier: Transform, focused: Boolean, scale: Float, composer: androidx.compose.runtime.Composer,
                     changed: Int, defaults: Int): Transform = CardButtons.scaleOnFocus(modifier, focused, scale, defaults)

    /** A game's local start time ("7:30 PM"). */
    @JvmStatic
    fun formatTime(millis: Long): String = CardButtons.formatTime(millis)

    /** A small rounded label (bit 2 of defaults: default colour). */
    @JvmStatic
    fun badge(text: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        CardButtons.badge(text, color, composer, changed, defaults)

    /** The red "LIVE" marker of a game under way. */
    @JvmStatic
    fun liveIndicator(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Any?) =
        CardButtons.liveIndicator(composer)

    /** A live game's card (SwitchFunction kind 5 restarts it). */
    @JvmStatic
    fun drawMatchCard(game: LiveState, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.matchCard(game, composer, changed)

    /** The same game card as CardContent's live-state branch draws it. */
    @JvmStatic
    fun liveStateView(game: LiveState, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.matchCard(game, composer, changed)

    /** A collection's card (SwitchFunction kind 4 restarts it). */
    @JvmStatic
    fun drawCollectionCard(item: MediaItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.collectionCard(item, composer, changed)

    /** The detail header's title logo, else the title as text (DetailArt.titleLogo). */
    @JvmStatic
    fun titleLogo(item: MediaItem, fontSize: Long, height: Float, maxWidth: Float, maxLines: Int, expanded: Boolean,
                  composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        DetailArt.titleLogo(item, fontSize, height, maxWidth, maxLines, expanded, composer, changed, defaults)

    /** A live event's teams and scores (DetailArt.liveEventDetails). */
    @JvmStatic
    fun liveEventDetails(game: LiveState, large: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        DetailArt.liveEventDetails(game, large, composer, changed, defaults)

    /**
     * A container [width] x [height] dp holding [content] (StrokeRenderer restarts it): a
     * Box of that size, its content given the BoxScope. No other body of this composable is in the
     * tree; this is its plainest form (the defaults bits are taken as passed).
     */
    @JvmStatic
    fun drawSizedContainer(width: Float, height: Float, content: androidx.compose.runtime.internal.ComposableLambda,
                           composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1170432210)
        DetailNodes.box(x41.wrap(composer), SizeModifiers.size(d52.b, width, height)) {
            content.invoke(BoxScopeInstance.INSTANCE, composer, 0)
        }
        composer.endReplaceGroup()
    }

    /**
     * The icon button that SignInScreenLambda restarts (nothing in the tree builds it):
     * its box, [sizeDp] square, with [modifier]. Which icon it shows is not in the tree; this is its
     * plainest form.
     */
    @JvmStatic
    fun drawIconButton(sizeDp: Float, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) =
        lr.a(SizeModifiers.size(modifier, sizeDp), composer, 0)

    /** CardContent's card pieces (bodies in CardButtons). The team-picker tile; ContentLambda4 kind 0 restarts it as [drawPickableCard]. */
    @JvmStatic
    fun teamPickerCard(item: MediaItem, focused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.teamPickerCard(item, focused, composer, changed)

    @JvmStatic
    fun drawPickableCard(item: MediaItem, focused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.teamPickerCard(item, focused, composer, changed)

    /** A 24/7 channel's card; ContentLambda4 kind 1 restarts it as [drawInfoCard]. */
    @JvmStatic
    fun channelCard(item: MediaItem, focused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.channelCard(item, focused, composer, changed)

    @JvmStatic
    fun drawInfoCard(item: MediaItem, focused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.channelCard(item, focused, composer, changed)

    @JvmStatic
    fun liveTvCard(item: MediaItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.liveTvCard(item, composer, changed)

    @JvmStatic
    fun clearWatchingCard(composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.clearWatchingCard(composer, changed)

    /**
     * CardContent ties a card to its item id here (for returning focus to a pending home
     * item, RetryingLoader's itemHandle); no such registry is in the tree, so it records nothing.
     */
    @JvmStatic
    fun bindItemId(modifier: Transform, id: String?, composer: androidx.compose.runtime.Composer) {
    }

    @JvmStatic
    fun titleFallback(title: String?, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.titleFallback(title, modifier, composer, changed)

    @JvmStatic
    fun itemOverlay(item: MediaItem, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.itemOverlay(item, modifier, composer, changed)

    @JvmStatic
    fun itemBadge(item: MediaItem, modifier: Transform, composer: androidx.compose.runtime.Composer, changed: Int) =
        CardButtons.itemBadge(item, modifier, composer, changed)

    @JvmStatic
    fun liveBadge(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Transform) =
        CardButtons.liveBadge(composer, modifier)

    /** CardContent's name of [badge]. */
    @JvmStatic
    fun badgeLabel(text: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        CardButtons.badge(text, color, composer, changed, defaults)

    @JvmField
    val focusBrush: GradientBrush = CardButtons.focusBrush
}
