/*
 * Many small one-argument functions share this class, and the kind byte picks which one invoke
 * runs. They range from regex-match parsers and media-item accessors to integer transforms,
 * animation specs and a registry broadcast. Most branches null-check the argument with getClass
 * and then cast it. A wrong type therefore surfaces as a ClassCastException, and null as a
 * NullPointerException.
 */
package unnamed;

import android.graphics.ColorSpace;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

public final class QualityRank implements Function1 {
    public final byte kind;

    public QualityRank(Object b) {
        // Fixes kind 22, which returns true for any non-null argument.
        kind = 22;
    }

    @Override
    public final Object invoke(Object one) {
        byte kind = this.kind;
        Object obj = null;
        int i = 0;
        switch (kind) {
            case 0:
                MatchResult titleMatch = (MatchResult) one;
                titleMatch.getClass();
                return FourKScraper.unescapeHtml(titleMatch.getValue());
            case 1:
                MatchResult entryMatch = (MatchResult) one;
                entryMatch.getClass();
                Object first = entryMatch.getGroupValues().get(1);
                Object second = entryMatch.getGroupValues().get(2);
                // Group 3 is unescaped before it is slugified; group 4 becomes an Integer, or null
                // when it is not a number.
                String title = FourKScraper.unescapeHtml((String) entryMatch.getGroupValues().get(3));
                Pair pair = new Pair(FourKScraper.slugify(title), StringExtensions.toIntOrNull((String) entryMatch.getGroupValues().get(4)));
                return new KeyedItem(first, second, pair);
            case 2:
                ScrapedFile price = (ScrapedFile) one;
                String label = price.label;
                Locale locale = Locale.ROOT;
                locale.getClass();
                // Locale.ROOT keeps upper-casing independent of the device locale.
                String upperCase = label.toUpperCase(locale);
                upperCase.getClass();
                // True when the label contains ".DV.", " DV " or "DOVI" in any case. For example,
                // "film.2160p.dv.mkv" gives true and "DVD rip" gives false.
                if (StringUtils.contains(upperCase, ".DV.", false) || StringUtils.contains(upperCase, " DV ", false) || StringUtils.contains(upperCase, "DOVI", false)) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            case 3:
                return ((ScrapedFile) one).amount;
            case 4:
                RegistryEntry drawScope = (RegistryEntry) one;
                drawScope.getClass();
                drawScope.setStrokeWidth(26.0f);
                drawScope.setColor(BoxKt.rgb(4279111186L));
                long rgb = BoxKt.colorFromInt(1494224916);
                // Brush and alpha are set and Unit returned only when the converted color is not
                // 16. Otherwise an error is logged and null is returned.
                if (rgb != 16L) {
                    drawScope.setBrush(CollectionUtils.listOf(new ColorHolder(rgb)));
                    drawScope.setAlpha(0.05f);
                    obj = Unit.INSTANCE;
                } else {
                    ErrorLog.error("color must be specified");
                }
                return obj;
            case 5:
                // The callbacks run while holding the lock that CallbackAdapter.register takes, so
                // any registration waits until the broadcast ends. The loop reads the size once.
                synchronized (CallbackRegistry.lock) {
                    List handlers = CallbackRegistry.callbacks;
                    int size = handlers.size();
                    while (i < size) {
                        ((Function1) handlers.get(i)).invoke(one);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            // Kinds 6, 15, 16, 17, 23 and 24 only take the argument and return Unit; all but kind
            // 24 fail on null.
            case 6:
                ((Boolean) one).getClass();
                return Unit.INSTANCE;
            case 7:
                MediaItem itemForId = (MediaItem) one;
                itemForId.getClass();
                return itemForId.id;
            case 8:
                return Integer.valueOf(-((Integer) one).intValue());
            case 9:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Kinds 9
                // and 10 behave the same.
                return Integer.valueOf(((Integer) one).intValue() / 2);
            case 10:
                return Integer.valueOf(((Integer) one).intValue() / 2);
            case 11:
                Scope enterScope = (Scope) one;
                enterScope.getClass();
                // With the feature flag on, swapped content gets no enter or exit animation.
                if (FeatureFlags.isEnabled()) {
                    EnterAnimation floatSpec = EnterAnimation.NONE;
                    return new ContentSwap(floatSpec, ExitAnimation.NONE);
                }
                return new ContentSwap(AnimationBuilders.fadeIn(AppUtils.createBuffer(300, 0, null, 6), 2), AnimationBuilders.fadeOut(AppUtils.createBuffer(150, 0, null, 6), 2));
            case 12:
                Pair fontPair = (Pair) one;
                fontPair.getClass();
                Object fontHolder = fontPair.getFirst();
                ColorSpace colorSpace = (ColorSpace) fontPair.getSecond();
                // Keeps the first element and replaces the color space with its class, or with
                // null when the color space is absent.
                Object colorSpaceClass = colorSpace != null ? colorSpace.getClass() : null;
                return new Pair(fontHolder, colorSpaceClass);
            case 13:
                Scope exitScope = (Scope) one;
                exitScope.getClass();
                return new ContentSwap(AnimationBuilders.fadeIn(AppUtils.createBuffer(280, 60, null, 4), 2), AnimationBuilders.fadeOut(AppUtils.createBuffer(180, 0, null, 6), 2));
            case 14:
                MediaItem itemForTitle = (MediaItem) one;
                itemForTitle.getClass();
                return itemForTitle.title;
            case 15:
                ((Long) one).getClass();
                return Unit.INSTANCE;
            case 16:
                ((Long) one).getClass();
                return Unit.INSTANCE;
            case 17:
                ((Long) one).getClass();
                return Unit.INSTANCE;
            case 18:
                MediaItem movieItem = (MediaItem) one;
                movieItem.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(movieItem.mediaType, "movie"));
            case 19:
                MediaItem tvItem = (MediaItem) one;
                tvItem.getClass();
                return Boolean.valueOf(Intrinsics.areEqual(tvItem.mediaType, "tv"));
            case 20:
                MediaItem gameItem = (MediaItem) one;
                gameItem.getClass();
                LiveState game = gameItem.game;
                // Ranks games: 0 when live, 1 when the status is "pre", and 2 otherwise, including
                // when there is no game.
                return Integer.valueOf((game == null || !game.isLive()) ? Intrinsics.areEqual(game != null ? game.status : null, "pre") ? 1 : 2 : 0);
            case 21:
                MediaItem timedItem = (MediaItem) one;
                timedItem.getClass();
                return timedItem.startMillis;
            case 22:
                one.getClass();
                return true;
            case 23:
                one.getClass();
                return Unit.INSTANCE;
            case 24:
                Object update = one;
                return Unit.INSTANCE;
            case 25:
                String text = (String) one;
                text.getClass();
                // For example, abc becomes "abc".
                return "\"" + text + "\"";
            case 26:
                Vector3 vector = (Vector3) one;
                vector.getClass();
                // Returns the opposite direction as a normalized vector.
                return new Vector3(0.0f - vector.x, 0.0f - vector.y, 0.0f - vector.z).normalize();
            case 27:
                Long l = (Long) one;
                // Unboxing only forces a NullPointerException on null; the same Long is returned.
                l.longValue();
                return l;
            case 28:
                MatchResult preferenceMatch = (MatchResult) one;
                preferenceMatch.getClass();
                String key = (String) preferenceMatch.getGroupValues().get(1);
                // Groups 2 and 3 are cleaned and trimmed; group 4 becomes an Integer or null.
                return new PreferenceEntry(key, StringUtils.trim(RecommendationCache.clean((String) preferenceMatch.getGroupValues().get(2))).toString(), StringUtils.trim(RecommendationCache.clean((String) preferenceMatch.getGroupValues().get(3))).toString(), StringExtensions.toIntOrNull((String) preferenceMatch.getGroupValues().get(4)));
            default:
                // Any other kind returns capture group 1 of the match.
                return (String) ((MatchResult) one).getGroupValues().get(1);
        }
    }

    public QualityRank(byte b) {
        kind = b;
    }
}
