/*
 * Serves as a one-argument callback bound to a ScaledDrawNode, with the variant byte choosing its
 * job. Variant 0 ignores its argument, marks the node as needing an update and invalidates it. Any
 * other variant treats the argument as the drawing scope and draws the node's content inside a
 * canvas save, scaled by the node's scaleX and scaleY.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler2 implements kotlin.jvm.functions.Function1 {

    public final byte variant;
    public final ScaledDrawNode owner;

    public ActionHandler2(ScaledDrawNode node, byte variant) {
        this.variant = variant;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScaledDrawNode node = owner;
        switch (variant) {
            case 0: {
                node.needsUpdate = true;
                node.invalidation.invalidate();
                return unit;
            }
            default: {
                ContentDrawer drawingScope = (ContentDrawer) obj;
                DrawBlock content = node.content;
                float scaleX = node.scaleX;
                float scaleY = node.scaleY;
                DrawContext drawState = drawingScope.getDrawContext();
                // The size is read before scaling so that the same value can be handed to the
                // restore step afterwards.
                long size = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    ((CanvasTransform) drawState.transform).scale(scaleX, scaleY, 0L);
                    content.draw(drawingScope);
                } finally {
                    // This runs in finally, so the draw state is handed back even if the content
                    // draw throws.
                    CommonUtils.restoreDrawState(drawState, size);
                }
                return unit;
            }
        }
    }

}
