package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose's `Composer.materialize(modifier)`: folds composed modifier elements (Modifier.composed:
 * {@link c50}, {@link CompositionOverrides}) into plain ones before a layout node gets the
 * modifier: each composed element's factory runs in the composition (on the empty modifier) and
 * its result is materialized in turn. A modifier with no composed element is returned as it is.
 */
public final class Materializer {
    private Materializer() {
    }

    private static boolean isComposed(Object element) {
        return element instanceof c50 || element instanceof CompositionOverrides;
    }

    public static Transform materialize(final Composer composer, Transform modifier) {
        if (modifier.isApplicable(new Function1() {
            @Override
            public Object invoke(Object element) {
                return !isComposed(element);
            }
        })) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Transform result = (Transform) modifier.evaluate(new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                Transform next;
                if (isComposed(element)) {
                    Function3 factory = element instanceof c50 ? ((c50) element).d : ((CompositionOverrides) element).factory;
                    next = materialize(composer, (Transform) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
                } else {
                    next = (Transform) element;
                }
                return ((Transform) acc).then(next);
            }
        }, EmptyModifier.INSTANCE);
        composer.endReplaceGroup();
        return result;
    }
}
