package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a settings row's surface (AppComposablesKt.settingsRow): the title in the surface's
 * content colour over the subtitle in that colour muted, padded inside the row.
 */
public final class SettingsRowContent implements Function3 {
    public final String title;
    public final String subtitle;

    public SettingsRowContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            RowColumnPolicy column = StyleCache.columnPolicy(FetchBuilders.TOP, BiasAlignment.START, composer, 0);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Transform modifier = Materializer.materialize(composer, AsyncHelper.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0f, 14.0f));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            UiKit.set(LocalKeys.layoutKey, composer, column);
            UiKit.set(LocalKeys.compositionKey, composer, locals);
            UiKit.set(LocalKeys.hashKey, composer, Integer.valueOf(hash));
            UiKit.commitKeyHash(composer);
            UiKit.set(LocalKeys.modifierKey, composer, modifier);
            ProfileConstants.text(this.title, null, 0L, UiKit.sp(16), TextWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122502);
            // The value in the row's content colour, muted (secondaryText on a plain row), so it shows on the focused white row too.
            long valueColor = PackedColor.withAlpha(0.7f, (Long) composer.consume(ContentColors.LocalContentColor));
            // A row with no subtitle (a page's plain entries) shows its title alone.
            composer.startReplaceGroup(this.subtitle != null ? 1 : 0);
            if (this.subtitle != null) {
                ProfileConstants.text(this.subtitle, null, valueColor, UiKit.sp(13), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 122530);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
