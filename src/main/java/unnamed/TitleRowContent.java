/*
 * Composable content that emits one padded layout node holding an upper-cased title above a larger
 * subtitle. It creates or reuses the node and sets the measure policy, composition state, key hash
 * and modifier on it in that order. It then emits the two text lines with a 4-unit spacer between
 * them. The title color follows the enabled state, and the subtitle can carry a trailing bar
 * glyph.
 */
package unnamed;

import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitleRowContent implements Function3 {
    public final String subtitle;
    public final boolean showSeparator;
    public final MutableState enabled;
    public final String title;

    public TitleRowContent(String str, String str2, boolean z, MutableState enabled) {
        this.title = str;
        this.subtitle = str2;
        this.showSeparator = z;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object num) {
        Scope2 columnScope = (Scope2) obj;
        UiComposer composer = UiComposer.wrap((Composer) obj2);
        int intValue = (Integer) num;
        columnScope.getClass();
        // Runs the body unless the change bits say nothing changed and skipping is allowed;
        // otherwise the existing group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Transform fixedWidth = AsyncHelper.padding(DpKt.scaleBy(ColorPalette.INSTANCE, 1.0f), 20.0f, 12.0f);
            RowColumnPolicy brush = StyleCache.rememberStyle(ByteIo.DEFAULT_STYLE, LocalKeys.DEFAULT_TEXT_STYLE, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeState composeState = composer.currentKey();
            Transform modifier = BoxKt.composed(composer, fixedWidth);
            Composables.INSTANCE.getClass();
            composer.startReusableNode();
            // While inserting, a new node comes from the factory; on recomposition the existing
            // node is reused.
            if (composer.inserting) {
                composer.apply(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            MixedUtils.update(LocalKeys.SET_MEASURE_POLICY, composer, brush);
            MixedUtils.update(LocalKeys.SET_STATE, composer, composeState);
            MixedUtils.update(LocalKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            // Pending changes are applied after the key hash and before the modifier is set.
            MixedUtils.applyPending(composer);
            MixedUtils.update(LocalKeys.SET_MODIFIER, composer, modifier);
            // Locale.ROOT keeps upper-casing independent of the device locale.
            String upperCase = DisplayText.of(this.title).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            long labelSize = MixedUtils.sp(11);
            FontWeight fontWeight = FontWeight.MEDIUM;
            long letterSpacing = MixedUtils.sp(1);
            // When enabled is true, the title uses the base color at 0.55 alpha; otherwise it uses
            // the default color token.
            long labelColor = ((Boolean) this.enabled.getValue()).booleanValue() ? AnimationColor.withAlpha(0.55f, AnimationColor.BASE) : ColorTokens.DEFAULT;
            TextComposables.text(upperCase, null, labelColor, labelSize, fontWeight, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
            ComposerUtils.spacer(composer, DpKt.withHeight(ColorPalette.INSTANCE, 4.0f));
            String subtitleText = this.subtitle;
            // An empty subtitle becomes a single space, so the second text is never empty.
            if (subtitleText.length() == 0) {
                subtitleText = " ";
            }
            // The bar glyph is appended only when showSeparator is set.
            String caret = this.showSeparator ? "▏" : "";
            TextComposables.text(subtitleText + caret, null, 0L, MixedUtils.sp(20), fontWeight, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3072, 122838);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
