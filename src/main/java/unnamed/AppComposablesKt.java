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

    /** (screens-a) Opens a screen (ConsumerTask kind 1): a forward step (direction flag false), the route on top of the stack. */
    public static void navigateTo(List stack, MutableState direction, Object route) {
        direction.setValue(Boolean.FALSE);
        stack.add(route);
    }

    private AppComposablesKt() {
    }

    /**
     * (screens-c2) A settings row: a full-width tv surface (white when focused) holding the title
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

    /** (base2) The settings row under the name CaseDispatch's "Sign Out" calls (title, subtitle or null, onClick). */
    public static void TitleWithSubtitle(String title, String subtitle, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        settingsRow(title, subtitle, onClick, composer, changed);
    }

    /**
     * (screens-c2) ProfileScreen as ScreenContent (its restart lambda; no caller in the tree) calls it:
     * back runs onBack and the content slot fills the screen. The settings, account, profile, updater
     * and onDone it is handed show no use at the call site, so they are taken as Object and not read.
     */
    public static void ProfileScreen(Object settings, Object account, Object profile, Object updater, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.Composer composer, int changed) {
        jf2.c(true, onBack, composer, 0, 0);
        content.invoke(composer, 0);
    }

    /**
     * (screens-c2) An episode's row (DispatchLambda kind 14 restarts it; no caller in the tree): a
     * settings row with "E<number> · <name>" over the watched share when there is progress (0..1);
     * a click runs onClick.
     */
    public static void episodeRow(Episode episode, Float progress, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        String watched = progress != null ? Math.round(progress.floatValue() * 100.0f) + "% watched" : "";
        settingsRow("E" + episode.number + " · " + episode.name, watched, onClick, composer, changed);
    }

    /**
     * (screens-c2) The local profiles as rows (DispatchLambda kind 15 restarts it; no caller in the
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
     * (screens-c2) A device-link line over its content (DispatchLambda kind 16 restarts it; no caller
     * in the tree): the link service's name and the profile's name in muted 13 sp text, then the
     * content slot.
     */
    public static void deviceLinkStrip(DeviceLinkAuth auth, ProfileEntry profile, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ProfileConstants.text(auth.getServiceName() + " · " + profile.name, null, TextColorKt.secondaryText, UiKit.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122530);
        content.invoke(composer, 0);
    }

    /**
     * (details7) PlaybackActionsBar's main button ("Play", "Resume", "Resume S1E3"): a primary (filled)
     * tv text button; the icon (bit 4 of defaults: none) is not drawn (plainest form).
     */
    public static void ActionButton(String text, Transform modifier, ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(0, 0, onClick, composer, modifier, text, true, false);
    }

    /** (details7) PlaybackActionsBar's secondary buttons ("Watch Trailer", "Start Over"): a tv text button with the label (the icon is not drawn: plainest form). */
    public static void InfoBanner(String text, Transform modifier, ImageVector icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(0, 0, onClick, composer, modifier, text, false, false);
    }

    /** (details7) PlaybackActionsBar's My List toggle: the detail page's round 48 dp icon button (MovieDetailComposables.iconButton) with the icon. */
    public static void IconLabel(ImageVector icon, Object label, float size, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MovieDetailComposables.iconButton(icon, false, () -> onClick.invoke(), (x41) x41.of(composer), 0, 0);
    }

    /** (settings7) A tab's label (ItemListContent; no caller in the tree): the library's filter chip with the label, selected when chosen. */
    public static void TabLabel(String label, boolean selected, final kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        LibraryScreen.filterChip(0, 8, () -> onClick.invoke(), x41.wrap(composer), null, label, selected, false);
    }
}
