package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

/**
 * R8-merged static facade of the app's composable helpers. Shared: anyone may append a member
 * with one small insert.
 */
public final class AppComposablesKt {
    /** Pops the navigation back stack: drops its top entry and shows the one below (null if none). */
    public static void popBackStack(List stack, MutableState current) {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        current.setValue(stack.isEmpty() ? null : stack.get(stack.size() - 1));
    }

    /** Opens a screen (ConsumerTask kind 1): a forward step (direction flag false), the route on top of the stack. */
    public static void navigateTo(List stack, MutableState direction, Object route) {
        direction.setValue(Boolean.FALSE);
        stack.add(route);
    }

    private AppComposablesKt() {
    }

    /**
     * A settings row: a full-width tv surface (white when focused) holding the title
     * over the subtitle; a click runs onClick.
     */
    public static void settingsRow(String title, String subtitle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1964409542);
        CornerSizeSpec corner = CornerSizes.defaultCorner;
        CornerShape shape = new CornerShape(corner, corner, corner, corner);
        ClickableSurfaceColors colors = LocalKeys.colors(PackedColor.withAlpha(0.06f, PackedColor.WHITE), TextColorKt.primaryText, PackedColor.WHITE, PackedColor.BLACK, 0L, 0L, composer, 0, 240);
        ResultUtils.surface(onClick, SizeModifiers.FILL_MAX_WIDTH, false, shape, colors, LocalKeys.scale(1.02f), null, null,
                AsyncHelper.composableLambda(-1964409541, new SettingsRowContent(title, subtitle), composer), composer, 100663296, 196);
        composer.endReplaceGroup();
    }

    /** The settings row under the name CaseDispatch's "Sign Out" calls (title, subtitle or null, onClick). */
    public static void TitleWithSubtitle(String title, String subtitle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        settingsRow(title, subtitle, onClick, composer, changed);
    }

    /**
     * ProfileScreen as ScreenContent (its restart lambda; no caller in the tree) calls it:
     * back runs onBack and the content slot fills the screen. The settings, account, profile, updater
     * and onDone it is handed show no use at the call site, so they are taken as Object and not read.
     */
    public static void ProfileScreen(Object settings, Object account, Object profile, Object updater, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.Composer composer, int changed) {
        jf2.c(true, onBack, composer, 0, 0);
        content.invoke(composer, 0);
    }

    /**
     * An episode's row (DispatchLambda kind 14 restarts it; no caller in the tree): a
     * settings row with "E<number> · <name>" over the watched share when there is progress (0..1);
     * a click runs onClick.
     */
    public static void episodeRow(Episode episode, Float progress, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        String watched = progress != null ? Math.round(progress.floatValue() * 100.0f) + "% watched" : "";
        settingsRow("E" + episode.number + " · " + episode.name, watched, onClick, composer, changed);
    }

    /**
     * The local profiles as rows (DispatchLambda kind 15 restarts it; no caller in the
     * tree): one settings row per profile (name, "Kids" for a kids profile); a click hands the
     * ProfileEntry to onPick. The catalogue it is handed is not read (typed Object: HomeCatalog is
     * Kotlin and left out, so the facade must not name it).
     */
    public static void profileShelves(ProfileRepository profiles, Object catalog, kotlin.jvm.functions.Function1 onPick, androidx.compose.runtime.Composer composer, int changed) {
        List list = profiles.profiles;
        for (int i = 0; i < list.size(); i++) {
            final ProfileEntry profile = (ProfileEntry) list.get(i);
            composer.startReplaceGroup(profile.id.hashCode());
            settingsRow(profile.name, profile.kids ? "Kids" : "", () -> {
                onPick.invoke(profile);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
    }

    /**
     * A device-link line over its content (DispatchLambda kind 16 restarts it; no caller
     * in the tree): the link service's name and the profile's name in muted 13 sp text, then the
     * content slot.
     */
    public static void deviceLinkStrip(DeviceLinkAuth auth, ProfileEntry profile, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ProfileConstants.text(auth.getServiceName() + " · " + profile.name, null, TextColorKt.secondaryText, UiKit.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122530);
        content.invoke(composer, 0);
    }

    /**
     * PlaybackActionsBar's main button ("Play", "Resume", "Resume S1E3"): a primary (filled)
     * tv text button; the icon (bit 4 of defaults: none) is not drawn (plainest form).
     */
    public static void ActionButton(String text, Transform modifier, ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(0, 0, onClick, composer, modifier, text, true, false);
    }

    /** PlaybackActionsBar's secondary buttons ("Watch Trailer", "Start Over"): a tv text button with the label (the icon is not drawn: plainest form). */
    public static void InfoBanner(String text, Transform modifier, ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(0, 0, onClick, composer, modifier, text, false, false);
    }

    /** PlaybackActionsBar's My List toggle: the detail page's round 48 dp icon button (MovieDetailComposables.iconButton) with the icon. */
    public static void IconLabel(ImageVector icon, Object label, float size, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MovieDetailComposables.iconButton(icon, false, () -> onClick.invoke(), (x41) x41.of(composer), 0, 0);
    }

    /** A tab's label (ItemListContent; no caller in the tree): the library's filter chip with the label, selected when chosen. */
    public static void TabLabel(String label, boolean selected, final kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        LibraryScreen.filterChip(0, 8, () -> onClick.invoke(), x41.wrap(composer), null, label, selected, false);
    }

    /**
     * DetailsScreen's backdrop box: the modifier at `fraction` of the screen's height
     * (LocalContext's configuration); the caller sets the width.
     */
    public static Transform widthForScreen(Transform modifier, float fraction, androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        return DpKt.height(modifier, context.getResources().getConfiguration().screenHeightDp * fraction);
    }

    /** DetailsScreen's backdrop: the item's backdrop (else its wide image, else its poster) filling the box, cropped. */
    public static void PosterImage(MediaItem item, Transform modifier, String contentDescription, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        String url = !StringUtils.isNullOrBlank(item.backdropUrl) ? item.backdropUrl : !StringUtils.isNullOrBlank(item.wideUrl) ? item.wideUrl : item.posterUrl;
        AsyncImage.asyncImage(url, contentDescription, SizeModifiers.FILL_MAX_SIZE.then(modifier), null, ContentScale.Crop, composer, 0, 0);
    }

    /** Modifier.clickable(onClick) as DetailsScreen builds it (the profile avatar, a tab pill); a null onClick only takes focus. */
    public static Transform withRememberedClick(Transform modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer) {
        return ar.s(1, onClick, modifier, null, true);
    }

    /** DetailsScreen's tab row and tab shape (a pill). */
    public static final CornerShape cardShape = ShapeFactory.pill();

    /**
     * The sections DetailsScreen's tab pills switch between (Home is labelled "All"; its "#1 IN ... TODAY" line names these):
     * the app's sections, those the Start tab setting offers (LabelMapper.startTabs), in the Tab order.
     */
    public static final List navDestinations = java.util.Arrays.asList(Tab.Search, Tab.Home, Tab.Movies, Tab.Series, Tab.Anime, Tab.Sports, Tab.MyList);

    /** DetailsScreen's round buttons: the icon in the detail page's icon button, or (no icon) a tv text button with the text ("i"). */
    public static void IconButton(ImageVector icon, String text, float size, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if (icon != null) {
            MovieDetailComposables.iconButton(icon, false, () -> onClick.invoke(), (x41) x41.of(composer), 0, 0);
        } else {
            CardButtons.button(0, 0, onClick, composer, null, text, false, false);
        }
    }

    /** DetailsScreen's "Play": the primary tv text button (white, dark text). */
    public static void TextButton(String text, Transform modifier, ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(0, 0, onClick, composer, modifier, text, true, false);
    }

    /** PosterItemContent kind 0: a status entry as a row of its text; a click runs onClick. */
    public static void ItemDetails(Status status, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        settingsRow(String.valueOf(status), null, onClick, composer, 0);
    }

    /**
     * PosterItemContent's poster card: 2:3 (177 dp high at the row's 118 dp width) or, wide,
     * 260 x 146, rounded 12, focusable, a click runs onClick; its body is the first commit's media card
     * (CardContent: image or title fallback, badges, progress, the special cards, the focus layer),
     * told whether the card is focused. Defaults: bit 2 modifier.
     */
    public static void HeroBanner(MediaItem item, Transform modifier, boolean wide, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1469430181);
        Transform base = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        kotlin.jvm.functions.Function1 focus = (kotlin.jvm.functions.Function1) composer.consume(CARD_FOCUS);
        base = focus == null ? base : base.then(new FocusRequesterElement((FocusRequester) focus.invoke(item)));
        Transform sized = wide ? bg3.j(base, 260.0F, 146.0F) : DpKt.height(base, 177.0F);
        Object focused = composer.rememberedValue();
        if (focused == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            focused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(focused);
        }
        MutableState focusedState = (MutableState) focused;
        Transform card = ar.s(1, onClick, ar.G(jn.j(sized, Shapes.defaultShape), state -> {
            focusedState.setValue(((FocusState) state).isFocused());
            return kotlin.Unit.INSTANCE;
        }), null, true);
        x41 c = x41.wrap(composer);
        DetailNodes.box(c, card, () -> new CardContent(item, Shapes.defaultShape, focusedState, wide, true, true, true).invoke(CARD_SCOPE, UiComposer.wrap(composer), 0));
        composer.endReplaceGroup();
    }

    /** The box scope CardContent is handed (it only checks that one is there). */
    private static final Scope2 CARD_SCOPE = new Scope2() {
    };

    /** PosterItemContent kind 2: a home row, its title over a lazy row of 118 dp poster cards (PosterItemContent kind 1); a card's click hands its title to onOpen. */
    public static void CategorySection(MediaRow row, kotlin.jvm.functions.Function1 onOpen, androidx.compose.runtime.Composer composer, int changed) {
        List items = row.items;
        // On the home (HomeSectionRows.LIBRARY), a card opened keeps "row id/title id" as the pending
        // title, each card's focus requester is the library's for that key, the row's state its rowScroll.
        HomeLibrary home = (HomeLibrary) composer.consume(HomeSectionRows.LIBRARY);
        kotlin.jvm.functions.Function1 open = home == null ? onOpen : value -> {
            Object result = onOpen.invoke(value);
            if (value instanceof MediaItem) {
                home.pendingMessage = row.id + "/" + ((MediaItem) value).id;
            }
            return result;
        };
        kotlin.jvm.functions.Function1 focus = home == null ? null : item -> home.focusFor(row.id + "/" + ((MediaItem) item).id);
        MovieDetailComposables.section(row.title, p60.Y(-1469430173, (e41) (rowComposer, rowChanged) -> {
            kotlin.jvm.functions.Function1 cards = host -> {
                ((SlotsHost) host).addEntry(items.size(), null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1469430174, true, new PosterItemContent(items, open, (byte) 1)));
                return kotlin.Unit.INSTANCE;
            };
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(CARD_FOCUS.provides(focus), (kotlin.jvm.functions.Function2) (c, ch) -> {
                LazyRow.lazyRow(null, home == null ? null : home.rowScroll(row.id), null, new ArrangementSpacedAligned(12.0F, new DebugLog((byte) 23)), null, null, false, null, cards, (x41) rowComposer, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, (x41) rowComposer, 0);
            return kotlin.Unit.INSTANCE;
        }, composer), x41.wrap(composer), 54);
    }

    /** A home row's card focus requesters by title (CategorySection), read by HeroBanner; null elsewhere. */
    static final androidx.compose.runtime.ProvidableCompositionLocal CARD_FOCUS = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);
}
