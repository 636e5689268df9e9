package unnamed;

import androidx.compose.runtime.Composer;

/** R8 name of RowKt (shared: append): a = rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered. */
public final class w43 {
    public static RowColumnPolicy a(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return ShapeDefaults.rememberShape(arrangement, alignment, composer, changed);
    }

    private w43() {
    }

    /**
     * Emits one layout node (Compose's Layout / Row / Column body): measure policy, locals, key
     * hash and modifier set on the node, then the children composed inside it.
     */
    public static void layout(Transform modifier, MeasurePolicy2 policy, Composer composer, kotlin.jvm.functions.Function1 children) {
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Transform materialized = Materializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        tj1.F(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        tj1.F(NodeSetters.SET_LOCAL_MAP, composer, locals);
        tj1.F(NodeSetters.SET_KEY_HASH, composer, keyHash);
        tj1.A(composer);
        tj1.F(NodeSetters.SET_MODIFIER, composer, materialized);
        children.invoke(composer);
        composer.endNode();
    }
}
