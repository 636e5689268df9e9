/*
 * Composable row body for one list entry, showing its one-based position, its name and, while it
 * is being moved, a marker label. invoke receives the scope, the Composer and the changed bitmask.
 * It then either emits the row or skips to the group end when shouldExecute declines. The row node
 * is opened with startReusableNode and closed by the final end(true), and the marker's replace
 * group is closed just before it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MovingIndicator implements Function3 {
    public final int index;
    public final String name;
    public final boolean moving;

    public MovingIndicator(int index, String name, boolean moving) {
        this.index = index;
        this.name = name;
        this.moving = moving;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = UiComposer.wrap((Composer) composerArg);
        int changed = ((Number) changedArg).intValue();
        // Trace: changed 16 gives (16 & 0x11) == 16, so the second argument is false; changed 17
        // gives 17, so it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Full-width row with 18 and 0 passed to the padding helper; children are
            // start-aligned and centred vertically.
            Transform rowModifier = AsyncHelper.padding(SizeModifiers.FILL_MAX_WIDTH, 18.0F, 0.0F, 2);
            BiasAlignment.Vertical centerVertically = UiConstants.centerVertically;
            RowColumnPolicy measurePolicy = RowLayout.measurePolicy(Arrangement.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Transform modifier = UiFunctions.materializeModifier(composer, rowModifier);
            // Emit the row node and set its measure policy, locals, key hash and modifier
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            LayoutUtils.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
            LayoutUtils.set(UiConstants.setCompositionLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            LayoutUtils.set(UiConstants.setCompositeKeyHash, composer, boxedKeyHash);
            LayoutUtils.updateCompositeKeyHash(composer);
            LayoutUtils.set(UiConstants.setModifier, composer, modifier);
            // index is zero-based, so index 0 displays as 1 and index 4 as 5.
            String number = String.valueOf(index + 1);
            long numberSize = LayoutUtils.sp(14);
            FontWeight normal = FontWeight.NORMAL;
            long faintColor = ColorPalette.textFaint;
            TextComponents.text(number, SizeModifiers.width(TransformCompanion.INSTANCE, 40.0F), faintColor, numberSize, normal, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            long nameSize = LayoutUtils.sp(17);
            FontWeight medium = FontWeight.MEDIUM;
            BorderWidthSpec weight = new BorderWidthSpec(1.0F, true);
            // The name is set at 17 sp in medium weight. It takes the BorderWidthSpec(1, true) in
            // the slot where the number text takes its fixed 40 width.
            TextComponents.text(name, weight, 0L, nameSize, medium, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120788);
            // Each branch opens a replace group with its own key, so switching moving on or off
            // swaps the group instead of reusing the label's slots. The empty else group keeps the
            // following end(false) balanced.
            if (moving) {
                composer.startReplaceGroup(1975148989);
                TextComponents.text("\u2195  Moving", null, 0L, LayoutUtils.sp(13), normal, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                        131030);
            } else {
                composer.startReplaceGroup(1100142826);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // When shouldExecute returns false, the row emitted earlier is left untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
