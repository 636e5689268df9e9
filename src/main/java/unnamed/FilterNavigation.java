/*
 * Holds theme setup and filter navigation helpers used from composables. AppTheme remembers one
 * AppSettings built from the application context, passes it to bindActivityCallback (which
 * registers a remembered handler with the hosting Activity), builds ThemeColors from cached colors
 * and ColorSource constants, and hands a remembered content lambda to MaterialTheme.
 * navigateToFilter maps a MediaItem to a filter entry by its media type and passes it to
 * pushFilter. pushFilter and popFilter work on a shared SnapshotStateList backstack and set the
 * shared boolean state to false on push and true on pop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class FilterNavigation {
    public static final ProvidableCompositionLocal DarkColorScheme;
    public static final ProvidableCompositionLocal LightColorScheme;

    static {
        PackedColor[] colors = new PackedColor[2];
        long white = PackedColor.WHITE;
        colors[0] = new PackedColor(white);
        colors[1] = new PackedColor(white);
        ColorGradients.fromColors(CollectionUtils.listOf(colors));
        DarkColorScheme = CompositionLocalKt.staticCompositionLocalOf(new ClientConfig((byte) 27));
        LightColorScheme = CompositionLocalKt.staticCompositionLocalOf(new ClientConfig((byte) 28));
    }

    public static final void bindActivityCallback(AppSettings app, Composer $composer, int $changed) {
        ScopeUpdateScope endRestartGroup;
        $composer.startRestartGroup(-692359669);
        // With $changed 8, as AppTheme passes it, dirty is 12 for a new app instance (12 & 3 = 0,
        // so the first argument is true) and 10 for the same one (10 & 3 = 2, so it is false).
        int dirty = ($composer.changedInstance(app) ? 4 : 2) | $changed;
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object consume = $composer.consume(CompositionLocals.localContext);
            // Any Context that is not an Activity leaves activity null.
            Activity activity = consume instanceof Activity ? (Activity) consume : null;
            // Without a hosting activity there is nothing to register.
            if (activity == null) {
                // The early return still closes the restart group and registers an update scope,
                // so the group stays balanced.
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ScopeUpdateAction(app, $changed, (byte) 0));
                }
                return;
            }
            // A fresh changedInstance query backs up the flag test; together with the activity
            // check it decides whether the remembered handler is rebuilt.
            boolean appChanged = (dirty & 14) == 4 || $composer.changedInstance(app);
            boolean changed = $composer.changedInstance(activity) | appChanged;
            Object onActivity = $composer.rememberedValue();
            // The handler is rebuilt on first composition (empty sentinel) or when app or activity
            // changed; otherwise the same instance is passed on.
            if (changed || onActivity == ComposerDefaults.empty) {
                onActivity = new InterfaceClickHandler(activity, app);
                $composer.updateRememberedValue(onActivity);
            }
            Strings.registerBackHandler(activity, (Function1) onActivity, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ScopeUpdateAction(app, $changed, (byte) 1));
    }

    public static final void AppTheme(Composer $composer, final int $changed) {
        ScopeUpdateScope endRestartGroup;
        $composer.startRestartGroup(1257834612);
        // The first argument is true for any non-zero $changed.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            // AppSettings is built from the application context, not from the consumed context
            // itself.
            Context context = ((Context) $composer.consume(CompositionLocals.localContext)).getApplicationContext();
            Object remembered = $composer.rememberedValue();
            // The slot has no keys, so AppSettings is created once, on first composition, and
            // reused afterwards.
            if (remembered == ComposerDefaults.empty) {
                remembered = new AppSettings(Objects.requireNonNull(context));
                $composer.updateRememberedValue(remembered);
            }
            final AppSettings appSettings = (AppSettings) remembered;
            bindActivityCallback(appSettings, $composer, 8);
            long primaryColor = ((PackedColor) ThemeCache.primaryColor.getValue()).packed;
            long surfaceColor = getDefaultBackgroundColor();
            long backgroundColor = getDefaultBackgroundColor();
            ProvidableCompositionLocal themeLocal = ThemeLocals.current;
            // primaryColor fills the first and twentieth ThemeColors arguments, the two background
            // reads fill the fourteenth and sixteenth, and every other slot is a ColorSource
            // constant.
            RectFactory.MaterialTheme(new ThemeColors(primaryColor, ColorSource.onPrimary, ColorSource.primaryContainer, ColorSource.onPrimaryContainer, ColorSource.inversePrimary, ColorSource.secondary, ColorSource.onSecondary, ColorSource.secondaryContainer, ColorSource.onSecondaryContainer, ColorSource.tertiary, ColorSource.onTertiary, ColorSource.tertiaryContainer, ColorSource.onTertiaryContainer, backgroundColor, ColorSource.onBackground, surfaceColor, ColorSource.onSurface, ColorSource.surfaceVariant, ColorSource.onSurfaceVariant, primaryColor, ColorSource.inverseSurface, ColorSource.inverseOnSurface, ColorSource.error, ColorSource.onError, ColorSource.errorContainer, ColorSource.onErrorContainer, ColorSource.outline, ColorSource.outlineVariant, ColorSource.scrim), null, MaterialDefaults.shapes, AsyncHelper.rememberLambda(-364643040, new ContentLambda2(appSettings, context, (byte) 1), $composer), $composer, 3072);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ThemeUpdateAction($changed, (byte) 20));
    }

    public static final boolean readBoolean(MutableState mutableState) {
        // A null value would throw NullPointerException when unboxed.
        return (Boolean) mutableState.getValue();
    }

    /**
     * Checks run in order and the first match wins: an item with a non-null athlete becomes an
     * ItemFilter even when its type is "collection" or "service", and a person, collection or
     * service without tmdbId falls through to later checks and at last to DefaultFilter.
     */
    public static final void navigateToFilter(HomeLibrary library, SnapshotStateList backstack, MutableState filterDir, MediaItem mediaItem) {
        String type = mediaItem.mediaType;
        Integer tmdbId = mediaItem.tmdbId;
        String id = mediaItem.id;
        String title = mediaItem.title;
        String posterUrl = mediaItem.posterUrl;
        if (Strings.areEqual(type, "team-picker")) {
            pushFilter(backstack, filterDir, TeamPickerFilter.INSTANCE);
            return;
        }
        if (Strings.areEqual(type, "clear-cw")) {
            // This type pushes nothing; with a null library it does nothing at all.
            if (library != null) {
                library.continueWatching.clear();
                library.store.saveList("watching", EmptyList.INSTANCE);
                return;
            }
            return;
        }
        if (Strings.areEqual(type, "channel247")) {
            pushFilter(backstack, filterDir, new ChannelFilter(id));
            return;
        }
        if (Strings.areEqual(type, "holiday")) {
            // "holiday-" is stripped before "homehol-", so both "holiday-xmas" and "homehol-xmas"
            // give "xmas".
            pushFilter(backstack, filterDir, new Holiday(StringUtils.removePrefix(StringUtils.removePrefix(id, "holiday-"), "homehol-")));
            return;
        }
        if (Strings.areEqual(type, "livetv")) {
            pushFilter(backstack, filterDir, new LiveTvFilter(mediaItem, null, null, 0, 30));
            return;
        }
        if (Strings.areEqual(type, "person") && tmdbId != null) {
            pushFilter(backstack, filterDir, new PersonFilter(tmdbId, title, posterUrl));
            return;
        }
        if (mediaItem.athlete != null) {
            pushFilter(backstack, filterDir, new ItemFilter(mediaItem));
            return;
        }
        if (Strings.areEqual(type, "collection") && tmdbId != null) {
            pushFilter(backstack, filterDir, new CollectionFilter(tmdbId, mediaItem));
            return;
        }
        // Negative service ids stand for genres.
        if (Strings.areEqual(type, "service") && tmdbId != null && tmdbId < 0) {
            // For example tmdbId -12 with id "g-tv" gives a GenreFilter with -12, "Genres", no
            // poster and "tv"; any other ending gives "movie".
            pushFilter(backstack, filterDir, new GenreFilter(tmdbId, "Genres", null, StringExtensions.endsWith(id, "-tv", false) ? "tv" : "movie"));
            return;
        }
        if (Strings.areEqual(type, "service") && tmdbId != null) {
            // Only non-negative ids reach this point, because negative ones returned above.
            int serviceId = tmdbId;
            pushFilter(backstack, filterDir, new ServiceFilter(serviceId, title, StringUtils.isBlank(posterUrl) ? null : posterUrl, StringExtensions.endsWith(id, "-tv", false) ? "tv" : "movie"));
            return;
        }
        pushFilter(backstack, filterDir, new DefaultFilter(mediaItem));
    }

    public static final void pushFilter(SnapshotStateList backstack, MutableState filterDir, Keyed state) {
        // Every push sets the flag to false, whichever branch follows.
        filterDir.setValue(false);
        // A filter of the same kind as the top entry replaces it instead of stacking.
        if ((ListUtils.lastItem(backstack) instanceof DefaultFilter) && (state instanceof DefaultFilter)) {
            // Only DefaultFilter and LiveTvFilter pairs replace; pushing a PersonFilter onto a
            // PersonFilter adds a second entry.
            backstack.set(backstack.size() - 1, state);
        } else if ((ListUtils.lastItem(backstack) instanceof LiveTvFilter) && (state instanceof LiveTvFilter)) {
            backstack.set(backstack.size() - 1, state);
        } else {
            backstack.add(state);
        }
    }

    public static final void popFilter(SnapshotStateList backstack, MutableState filterDir) {
        filterDir.setValue(true);
        // The bottom entry is never removed; with a single entry a pop only sets the flag to true.
        if (backstack.size() > 1) {
            backstack.remove(backstack.size() - 1);
        }
    }

    public static final long getDefaultBackgroundColor() {
        return ((PackedColor) ThemeCache.backgroundColor.getValue()).packed;
    }
}
