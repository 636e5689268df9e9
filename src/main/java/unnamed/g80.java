package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Foundation's ContextMenuScope under its shrunk name (ContentLambda2 kind 9 draws one; LambdaAction
 * kind 6, now a throw, filled one): a = the menu's item composables, each a (colors, composer,
 * changed) function; a(colors, composer, changed) = Content(colors): every item in order.
 */
public final class g80 {
    public final List a = new ArrayList();

    public final void a(f80 colors, Composer composer, int changed) {
        List items = this.a;
        int size = items.size();
        for (int index = 0; index < size; ++index) {
            ((Function3) items.get(index)).invoke(colors, composer, 0);
        }
    }
}
