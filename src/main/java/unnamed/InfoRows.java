package unnamed;

/**
 * ComposeLambda2 kind 1's InfoRow(scope, modifier, colour): nothing in the tree builds
 * kind 1 and no caller says what the row shows; plainest form from the call site: an empty box with
 * the modifier, in the colour (its background).
 */
public final class InfoRows {
    private InfoRows() {
    }

    public static void InfoRow(Holder scope, Transform modifier, long color, x41 composer, int changed) {
        lr.a(UiFunctions.background(modifier, color, BasicShapes.RECTANGLE), composer, 0);
    }
}
