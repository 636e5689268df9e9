package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A home tab's content (ContentLambda kind 5).
 * It is the restart target of a dead ContentLambda kind (no constructor site in the tree) and
 * exists nowhere under another name, so what it draws is unknown: composing it throws (the lead's
 * rule for dead kinds of unknown meaning, applied here so that no first-commit line changes).
 */
public final class TabComposables {
    private TabComposables() {
    }

    public static void TabContent(Tab tab, List list, HomeLibrary library, Function1 callback, Function1 callback2, Function3 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("TabContent: no caller, meaning unknown");
    }
}
