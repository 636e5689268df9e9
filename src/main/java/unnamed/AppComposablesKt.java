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
}
