package unnamed;

/**
 * Static helpers that R8 merged from several libraries. R8 also made it the (empty) base class of
 * a few unrelated classes, so it is not final. Shared: anyone may append a member.
 */
public class AppUtils {
    /** The "bad_matches" preferences, opened by MainActivity at start. */
    public static android.content.SharedPreferences prefs;

    public AppUtils() {
    }

    /** The connector that converts colours from one space to another. */
    public static ColorConnector createInterpolator(ColorSpaceModel source, ColorSpaceModel destination) {
        return new ColorConnector(source, destination);
    }

    /** GET with the given headers, keeping at most maxBytes of the body; null when the request fails. */
    public static HttpResponse2 fetchRaw(int maxBytes, String url, java.util.Map headers) {
        try {
            return HttpClient3.request(url, headers, maxBytes, null, null, 0L, 56);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Highest RESOLUTION height listed in the HLS playlist at url (a width of 3800 or more counts
     * as 2160), or fallback when the playlist names none or cannot be fetched.
     */
    public static int getMaxPlaylistHeight(int fallback, String url, java.util.Map headers) {
        HttpResponse2 response = fetchRaw(65536, url, headers);
        if (response == null || response.code < 200 || response.code >= 300) {
            return fallback;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("RESOLUTION=(\\d+)x(\\d+)")
                .matcher(new String(response.body, java.nio.charset.StandardCharsets.UTF_8));
        int best = -1;
        while (matcher.find()) {
            int height = Integer.parseInt(matcher.group(1)) >= 3800 ? 2160 : Integer.parseInt(matcher.group(2));
            best = Math.max(best, height);
        }
        return best < 0 ? fallback : best;
    }

    /**
     * The HLS liveness probe (as BackgroundTask kind 1 runs it for a link): the master playlist must
     * answer 2xx with #EXTM3U; its first audio rendition and its first variant playlist must answer
     * 2xx; then the variant's init segment (#EXT-X-MAP), or else the line after its first #EXTINF,
     * is asked for one byte, and only a 5xx or 404 there marks the stream dead. A probe that throws
     * counts as alive.
     */
    public static boolean hasPlayableStream(String url, java.util.Map headers) {
        try {
            String streamUrl = url;
            HttpResponse2 head = HttpClient3.request(streamUrl, headers, 65536, null, null, 0L, 56);
            String playlistText = new String(head.body, java.nio.charset.StandardCharsets.UTF_8);
            if (head.code < 200 || head.code >= 300 || !playlistText.trim().startsWith("#EXTM3U")) {
                return false;
            }
            java.util.List<String> lines = new java.util.ArrayList<>();
            for (String line : playlistText.split("\r?\n")) {
                lines.add(line.trim());
            }
            String variantUrl = null;
            int hint = -1;
            for (int i = 0; i < lines.size() && hint < 0; i++) {
                if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) hint = i;
            }
            for (int i = hint + 1; hint >= 0 && i < lines.size() && variantUrl == null; i++) {
                if (lines.get(i).length() > 0 && !lines.get(i).startsWith("#")) variantUrl = lines.get(i);
            }
            java.util.regex.Matcher audio = java.util.regex.Pattern.compile("#EXT-X-MEDIA:TYPE=AUDIO[^\n]*URI=\"([^\"]+)\"").matcher(playlistText);
            if (audio.find()) {
                int code = HttpClient3.request(new java.net.URI(streamUrl).resolve(audio.group(1)).toString(), headers, 16384, null, null, 0L, 56).code;
                if (code < 200 || code >= 300) return false;
            }
            String playlistBody = playlistText;
            if (variantUrl != null) {
                streamUrl = new java.net.URI(streamUrl).resolve(variantUrl).toString();
                HttpResponse2 variant = HttpClient3.request(streamUrl, headers, 65536, null, null, 0L, 56);
                if (variant.code < 200 || variant.code >= 300) return false;
                playlistBody = new String(variant.body, java.nio.charset.StandardCharsets.UTF_8);
            }
            java.util.regex.Matcher map = java.util.regex.Pattern.compile("#EXT-X-MAP:URI=\"([^\"]+)\"").matcher(playlistBody);
            String init = map.find() ? map.group(1) : null;
            if (init == null) {
                String[] segLines = playlistBody.split("\r?\n");
                for (int j = 0; j < segLines.length && init == null; j++) {
                    if (segLines[j].trim().startsWith("#EXTINF")) init = j + 1 < segLines.length ? segLines[j + 1].trim() : null;
                }
            }
            if (init != null && !init.trim().isEmpty() && !init.startsWith("#")) {
                java.util.Map withRange = new java.util.LinkedHashMap(headers);
                withRange.put("Range", "bytes=0-0");
                int code = HttpClient3.request(new java.net.URI(streamUrl).resolve(init).toString(), withRange, 16, null, null, 0L, 56).code;
                if (code >= 500 || code == 404) return false;
            }
            return true;
        } catch (Throwable e) {
            return true;
        }
    }

    /** The HLS height probe under BackgroundTask kind 9's name (= getMaxPlaylistHeight). */
    public static int probeHeight(int fallback, String url, java.util.Map headers) {
        return getMaxPlaylistHeight(fallback, url, headers);
    }

    /** The HLS liveness probe under BackgroundTask kind 9's name (= hasPlayableStream). */
    public static boolean isPlayable(String url, java.util.Map headers) {
        return hasPlayableStream(url, headers);
    }
    /**
     * tween(durationMillis, delayMillis, easing) with Kotlin's defaults mask: bit 1 takes 300 ms, bit
     * 2 no delay, bit 4 FastOutSlowInEasing.
     */
    public static androidx.compose.animation.core.TweenSpec tweenSpec(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
        }
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    /** tween(...) under another R8 name (tweenSpec). */
    public static androidx.compose.animation.core.TweenSpec tween(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tweenSpec(durationMillis, delayMillis, easing, mask);
    }

    /** tween(...) under another R8 name (tweenSpec). */
    public static androidx.compose.animation.core.TweenSpec createBuffer(int durationMillis, int delayMillis, androidx.compose.animation.core.Easing easing, int mask) {
        return tweenSpec(durationMillis, delayMillis, easing, mask);
    }

    /** Kotlin's checkcast to a function of the given arity (TypeIntrinsics.beforeCheckcastToFunctionOfArity). */
    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
    /** Density(1f, 1f): the density an empty lazy-list measure result carries (Compose's default). */
    public static Density createDefaultDensity() {
        return new Density() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }

    /** A list's loading placeholder: a rounded, faintly lit block the width of the list. */
    public static void showSkeleton(androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-2011598311);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Transform block = hm1.u(bg3.d(bg3.c(p60.Q(d52.b, 16.0F), 1.0F), 180.0F), a00.c(0.08F, a00.c), q43.b(12.0F));
            lr.a(block, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                showSkeleton((androidx.compose.runtime.Composer) c, ComposerUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** An empty list's message ("Nothing here."), muted, as the catalogue grids show it. */
    public static void showEmptyListMessage(androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1102747418);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ProfileConstants.text("Nothing here.", AsyncHelper.paddingSymmetric(d52.b, 48.0F, 40.0F), TextColorKt.mutedText, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                showEmptyListMessage((androidx.compose.runtime.Composer) c, ComposerUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** CompositionLocalProvider(value) { content } (SwitchFunction kind 11's name of {@link #provide}). */
    public static void provideLocal(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        provide(value, content, composer, changed);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x7e);
    }

    /** tween(durationMillis, delayMillis, easing) as ScreenEventHandler kind 14 calls it (mask: Kotlin's defaults bits, all arguments given here). */
    public static SpringConfig createSpring(int durationMillis, int delayMillis, ColorRgba easing, int mask) {
        return new SpringConfig(durationMillis, delayMillis, easing);
    }

    /** The My List button's icon while the title is in the list (a check mark): {@link DetailIcons#check()}. */
    public static ImageVector getCheckIcon() {
        return DetailIcons.check();
    }

    /** MediaDetailsContent's 560-high backdrop (item, rating, tab, modifier, loading); its body is in no first-commit file: composing it throws. */
    public static void mediaBackdrop(MediaItem item, Integer rating, Tab tab, Transform modifier, boolean loading, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("AppUtils.mediaBackdrop: its body is in no first-commit file");
    }

    /** MediaDetailsContent's page indicator (count, index, select, modifier); its body is in no first-commit file: composing it throws. */
    public static void pageIndicator(int count, int index, kotlin.jvm.functions.Function0 onSelect, Transform modifier, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("AppUtils.pageIndicator: its body is in no first-commit file");
    }
}
