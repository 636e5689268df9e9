package unnamed;

import androidx.compose.runtime.Composer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The card screens' small pieces that MediaCardDrawing hands out (Java bodies): the text button
 * of the player bar, the update card and dialogs, a clickable region, a focus scale, a game's
 * start time.
 */
public final class CardButtons {
    private CardButtons() {
    }

    /**
     * A tv text button (tv-material Button { Text(label) }): a pill that scales to 1.1 when
     * focused; primary is filled white with dark text, the others are 10 % white with white text
     * (white with dark text when focused), and `selected` draws a non-primary one as if focused.
     * Defaults: bit 2 modifier (Modifier), bit 4 primary (false), bit 8 selected (false).
     */
    public static void button(int changed, int defaults, Function0 onClick, Composer composer, Transform modifier, final String label,
                              boolean primary, boolean selected) {
        Transform buttonModifier = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        boolean filled = (defaults & 4) == 0 && primary;
        boolean active = (defaults & 8) == 0 && selected;
        long white = PackedColor.WHITE;
        long dark = PackedColor.BLACK;
        long rest = filled || active ? white : PackedColor.withAlpha(0.1F, white);
        long restText = filled || active ? dark : white;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(rest, restText, white, dark, white, dark);
        ClickableSurface.surface(onClick, buttonModifier, true, ShapeFactory.pill(), colors, new ClickableSurfaceScale(1.0F, 1.1F, 1.0F), null, null,
                new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        ar.l(label, AsyncHelper.padding(d52.b, 20.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131068);
                        return Unit.INSTANCE;
                    }
                }, composer, 0, 0);
    }

    /** Modifier.clickable(enabled, onClick); bit 1 of defaults: enabled takes its default (true). */
    public static Transform clickableRegion(Transform modifier, boolean enabled, Function0 onClick, int defaults) {
        return ar.s(defaults & 1, onClick, modifier, null, enabled);
    }

    /** The modifier scaled by `scale` (a graphics layer) while focused, as it is otherwise. */
    public static Transform scaleOnFocus(Transform modifier, boolean focused, float scale, int defaults) {
        if (!focused) {
            return modifier;
        }
        final float s = (defaults & 4) != 0 ? 1.1F : scale;
        return modifier.then(new GraphicsLayerNode.Element((kotlin.jvm.functions.Function1) layer -> {
            ((LayerScope) layer).setScaleX(s);
            ((LayerScope) layer).setScaleY(s);
            return Unit.INSTANCE;
        }));
    }

    /** A game's start time in the device's time zone, e.g. "7:30 PM". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A small rounded label (white text on `color`, 4 dp corners, 8/2 dp padding); bit 2 of
     * defaults: the colour takes its default (20 % white).
     */
    public static void badge(String text, long color, Composer composer, int changed, int defaults) {
        long background = (defaults & 2) != 0 ? PackedColor.withAlpha(0.2F, PackedColor.WHITE) : color;
        Transform modifier = AsyncHelper.padding(UiFunctions.background(d52.b, background, Shapes.rounded(4.0F)), 8.0F, 2.0F);
        ar.l(text, modifier, PackedColor.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
    }

    /** The live marker: a red badge reading "● LIVE". */
    public static void liveIndicator(Composer composer) {
        badge("\u25cf LIVE", ColorDefaults.fromInt(0xFFE53935), composer, 0, 0);
    }

    /**
     * A live sports row's game card (also MediaCardDrawing.liveStateView): on the card surface,
     * the league and the game's state (the LIVE marker while under way, "Final" when over, else
     * the start time), then one line per team (away first): logo, name and, once started, score.
     */
    public static void matchCard(final LiveState game, Composer composer, int changed) {
        composer.startReplaceGroup(-1760458241);
        Transform card = AsyncHelper.padding(UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, TextColorKt.cardSurface, Shapes.rounded(8.0F)), 12.0F);
        w43.layout(card, r00.a(Arrangements.START, BiasAlignment.START, composer, 0), composer, (kotlin.jvm.functions.Function1) c -> {
            Composer column = (Composer) c;
            w43.layout(SizeModifiers.FILL_MAX_WIDTH, w43.a(Arrangements.START, BiasAlignment.CENTER_VERTICALLY, column, 0), column, (kotlin.jvm.functions.Function1) r -> {
                Composer header = (Composer) r;
                ar.l(game.league, d52.b, TextColorKt.mutedText, tj1.r(12), TextWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, header, 0, 0, 129760);
                ComposerUtils.spacer(header, SizeModifiers.width(d52.b, 8.0F));
                if (game.isLive()) {
                    liveIndicator(header);
                } else {
                    String state = game.isFinal() ? "Final" : formatTime(game.startTimeMillis);
                    ar.l(state, d52.b, TextColorKt.secondaryText, tj1.r(12), TextWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, header, 0, 0, 129760);
                }
                return Unit.INSTANCE;
            });
            ComposerUtils.spacer(column, SizeModifiers.height(d52.b, 8.0F));
            teamLine(game.awayTeam, !"pre".equals(game.status), column);
            ComposerUtils.spacer(column, SizeModifiers.height(d52.b, 4.0F));
            teamLine(game.homeTeam, !"pre".equals(game.status), column);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    private static void teamLine(final TeamInfo team, final boolean showScore, Composer composer) {
        w43.layout(SizeModifiers.FILL_MAX_WIDTH, w43.a(Arrangements.START, BiasAlignment.CENTER_VERTICALLY, composer, 0), composer, (kotlin.jvm.functions.Function1) r -> {
            Composer row = (Composer) r;
            if (team.logoUrl != null) {
                AsyncImage.asyncImage(team.logoUrl, team.name, SizeModifiers.size(d52.b, 24.0F), null, ContentScales.FIT, row, 0, 8);
                ComposerUtils.spacer(row, SizeModifiers.width(d52.b, 8.0F));
            }
            String name = team.shortName != null ? team.shortName : team.name;
            ar.l(name, d52.b, PackedColor.WHITE, tj1.r(15), TextWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, row, 0, 0, 129760);
            if (showScore && team.score != null) {
                ComposerUtils.spacer(row, SizeModifiers.width(d52.b, 12.0F));
                ar.l(team.score, d52.b, PackedColor.WHITE, tj1.r(15), TextWeight.BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, row, 0, 0, 129760);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A collection's card: its backdrop (else wide image, else poster) filling the card, cropped,
     * with the title at the bottom start over the card surface colour while the image loads.
     */
    public static void collectionCard(final MediaItem item, Composer composer, int changed) {
        composer.startReplaceGroup(-1760458242);
        Transform card = UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, TextColorKt.cardSurface, Shapes.rounded(8.0F));
        w43.layout(card, ContentScaleKt.createLayout(BiasAlignment.TOP_START, false), composer, (kotlin.jvm.functions.Function1) c -> {
            Composer box = (Composer) c;
            String image = item.backdropUrl != null ? item.backdropUrl : item.wideUrl != null ? item.wideUrl : item.posterUrl;
            if (image != null) {
                AsyncImage.asyncImage(image, item.title, SizeModifiers.FILL_MAX_SIZE, null, ContentScales.CROP, box, 0, 8);
            }
            Transform label = AsyncHelper.padding(BoxScopeInstance.INSTANCE.align(d52.b, BiasAlignment.BOTTOM_START), 12.0F);
            ar.l(item.title, label, PackedColor.WHITE, tj1.r(16), TextWeight.BOLD, 0L, null, 0L, 2, false, 2, 0, null, null, box, 0, 0, 129760);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * PlayerActionBar's main button ("Play", "Resume S1:E3", "Watch Live"): a primary tv
     * text button with the given modifier (the focus requester the header focuses on entry).
     */
    public static void tileLabel(String label, Transform modifier, Function0 onClick, Composer composer, int changed) {
        button(0, 0, onClick, composer, modifier, label, true, false);
    }

    /** PlayerActionBar's My List toggle ("+" / "\u2713"): a tv text button. */
    public static void titleTile(String label, Function0 onClick, Composer composer, int changed) {
        button(0, 0, onClick, composer, d52.b, label, false, false);
    }

    /**
     * A poster card in a row (LayoutContentComposable kind 0; MediaCardDrawing.drawRankedCard
     * elsewhere): the item's image in the row's shape (120 x 180 for posters, 260 x 146 for
     * backdrops), rounded 8, clickable (onClick) and focusable, attached to the requester the row
     * focuses first. The second action and the two flags are not read (plainest form: the first commit
     * draws this card nowhere).
     */
    public static void rankedCard(MediaItem item, ImageType type, FocusRequester requester, Function0 secondary, Function0 onClick, boolean flag, boolean flag2,
                                  Composer composer, int changed, int defaults) {
        boolean wide = type != ImageType.Poster;
        Transform card = AsyncHelper.attach(ar.s(1, onClick, jn.j(bg3.j(d52.b, wide ? 260.0F : 120.0F, wide ? 146.0F : 180.0F), q43.b(8.0F)), null, true), requester);
        tj1.a(wide && item.backdropUrl != null ? item.backdropUrl : item.posterUrl, item.title, card, null, ContentScales.CROP, composer, 0, 8);
    }

    /** A special card's look: its two colours as a top-to-bottom gradient (else the card surface), the title over a smaller second line at the bottom start. */
    private static void labelCard(MediaItem item, String title, String line, Composer composer) {
        x41 c = x41.wrap(composer);
        Transform fill = SizeModifiers.FILL_MAX_SIZE;
        java.util.List colors = item != null ? item.colors : null;
        Transform background = colors != null && colors.size() >= 2
                ? Strings.backgroundBrush(fill, new GradientBrush(java.util.Arrays.asList(colors.get(0), colors.get(1)), null, 0L, 9187343241974906880L), Shapes.defaultShape, 4)
                : UiFunctions.background(fill, TextColorKt.cardSurface, Shapes.defaultShape);
        DetailNodes.box(c, background, () -> DetailNodes.column(c, AsyncHelper.padding(BoxScopeInstance.INSTANCE.align(d52.b, BiasAlignment.BOTTOM_START), 12.0F), 2.0F, () -> {
            DetailNodes.text(c, title, null, PackedColor.WHITE, 15, true, 2);
            if (!StringUtils.isNullOrBlank(line)) {
                DetailNodes.text(c, line, null, PackedColor.withAlpha(0.7F, PackedColor.WHITE), 12, false, 2);
            }
        }));
    }

    /**
     * CardContent's "team-picker" card (the Sports tab's "pick your teams" tile): its colours,
     * title and line; restarted by ContentLambda4 kind 0 (MediaCardDrawing.drawPickableCard). The focus
     * look is CardContent's layer over it.
     */
    public static void teamPickerCard(MediaItem item, boolean focused, Composer composer, int changed) {
        composer.startRestartGroup(-1469430175);
        labelCard(item, item.title, item.meta, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda4(item, focused, changed, (byte) 0));
        }
    }

    /**
     * CardContent's "channel" card (a 24/7 channel tile): its artwork (wide, else poster)
     * under the channel's name and line; restarted by ContentLambda4 kind 1 (MediaCardDrawing.drawInfoCard).
     */
    public static void channelCard(MediaItem item, boolean focused, Composer composer, int changed) {
        composer.startRestartGroup(-1469430176);
        x41 c = x41.wrap(composer);
        String art = !StringUtils.isNullOrBlank(item.wideUrl) ? item.wideUrl : item.posterUrl;
        DetailNodes.box(c, UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, TextColorKt.cardSurface, Shapes.defaultShape), () -> {
            if (!StringUtils.isNullOrBlank(art)) {
                AsyncImage.asyncImage(art, item.title, SizeModifiers.FILL_MAX_SIZE, null, ContentScale.Crop, composer, 0, 0);
            }
            DetailNodes.column(c, AsyncHelper.padding(BoxScopeInstance.INSTANCE.align(d52.b, BiasAlignment.BOTTOM_START), 12.0F), 2.0F, () -> {
                DetailNodes.text(c, item.title, null, PackedColor.WHITE, 15, true, 1);
                DetailNodes.text(c, item.meta, null, PackedColor.withAlpha(0.7F, PackedColor.WHITE), 12, false, 1);
            });
        });
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda4(item, focused, changed, (byte) 1));
        }
    }

    /** CardContent's "livetv" card: the channel's name and line with the red LIVE marker. */
    public static void liveTvCard(MediaItem item, Composer composer, int changed) {
        composer.startReplaceGroup(-1469430177);
        labelCard(item, item.title, item.meta, composer);
        x41 c = x41.wrap(composer);
        DetailNodes.box(c, AsyncHelper.padding(BoxScopeInstance.INSTANCE.align(d52.b, BiasAlignment.TOP_START), 8.0F), () -> liveIndicator(composer));
        composer.endReplaceGroup();
    }

    /** CardContent's "clear-cw" card (Continue Watching's clear command): a plain "Clear All" tile. */
    public static void clearWatchingCard(Composer composer, int changed) {
        composer.startReplaceGroup(-1469430178);
        labelCard(null, "\u2715  Clear All", null, composer);
        composer.endReplaceGroup();
    }

    /** CardContent's title fallback (no image, or it failed): the title in white, centred in the card. */
    public static void titleFallback(String title, Transform modifier, Composer composer, int changed) {
        x41 c = x41.wrap(composer);
        DetailNodes.box(c, AsyncHelper.padding(modifier, 10.0F), () ->
                DetailNodes.text(c, title, BoxScopeInstance.INSTANCE.align(d52.b, BiasAlignment.CENTER), PackedColor.WHITE, 14, true, 3));
    }

    /** CardContent's top-end overlay on a poster: the title's rating ("\u2605 7.8") when it has one. */
    public static void itemOverlay(MediaItem item, Transform modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1469430179);
        if (item.rating != null && item.rating > 0) {
            x41 c = x41.wrap(composer);
            DetailNodes.box(c, modifier, () -> badge(String.format(Locale.ROOT, "\u2605 %.1f", item.rating), PackedColor.withAlpha(0.6F, PackedColor.BLACK), composer, 0, 0));
        }
        composer.endReplaceGroup();
    }

    /** CardContent's bottom-start label on a poster: the item's meta line (year etc.) when it has one. */
    public static void itemBadge(MediaItem item, Transform modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1469430180);
        if (!StringUtils.isNullOrBlank(item.meta)) {
            x41 c = x41.wrap(composer);
            DetailNodes.box(c, modifier, () -> badge(item.meta, PackedColor.withAlpha(0.6F, PackedColor.BLACK), composer, 0, 0));
        }
        composer.endReplaceGroup();
    }

    /** CardContent's "LIVE" badge: the red marker, placed by the modifier. */
    public static void liveBadge(Composer composer, Transform modifier) {
        x41 c = x41.wrap(composer);
        DetailNodes.box(c, modifier, () -> liveIndicator(composer));
    }

    /** The focused card's sheen (CardContent's focus layer): white fading from 25 % at the top to clear. */
    public static final GradientBrush focusBrush = new GradientBrush(java.util.Arrays.asList(new PackedColor(PackedColor.withAlpha(0.25F, PackedColor.WHITE)), new PackedColor(PackedColor.TRANSPARENT)), null, 0L, 9187343241974906880L);

    /** MediaDetailsContent's main button (Watch, Play, Episodes, ...): a filled tv text button. */
    public static void actionButton(String label, Transform modifier, Function0 onClick, Composer composer, int changed) {
        button(0, 0, onClick, composer, modifier, label, true, false);
    }

    /** MediaDetailsContent's small buttons ("+" / "\u2713" My List, "i" info): a tv text button. */
    public static void iconButton(String label, Function0 onClick, Composer composer, int changed) {
        button(0, 2, onClick, composer, null, label, false, false);
    }
}
