package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * tv-material Button (static facade; shared: append yours): a clickable surface (ClickableSurface)
 * in the shapes' rest shape with the given colours and focus scale, holding the content in a row
 * with the button's content padding (16 dp horizontal, 10 dp vertical), centred vertically.
 */
public final class ButtonKit {
    private ButtonKit() {
    }

    /** button(onClick, modifier, enabled, shapes, colors, scale, border, glow, content): bit 4 of defaults = enabled defaulted (true). */
    public static void button(Function0 onClick, Transform modifier, boolean enabled, ShapeSet shapes, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                              Object border, Object glow, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1520963428);
        Function2 row = new Function2() {
            @Override
            public Object invoke(Object c, Object flags) {
                Composer rowComposer = (Composer) c;
                RowColumnPolicy policy = RowPolicies.rowPolicy(BuildersKt.startArrangement, BiasAlignment.CENTER_VERTICALLY, rowComposer, 48);
                rowComposer.startReusableNode();
                if (rowComposer.getInserting()) {
                    rowComposer.createNode(ComposerEventKey.NODE_FACTORY);
                } else {
                    rowComposer.useNode();
                }
                rowComposer.apply(policy, NodeSetters.SET_MEASURE_POLICY);
                rowComposer.apply(new PaddingElement2(16.0F, 10.0F, 16.0F, 10.0F), NodeSetters.SET_MODIFIER);
                content.invoke(null, rowComposer, 0);
                rowComposer.endNode();
                return Unit.INSTANCE;
            }
        };
        ClickableSurface.surface(onClick, modifier, (defaults & 4) != 0 || enabled, shapes != null ? shapes.shape : null, colors, scale, border, glow, row, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
