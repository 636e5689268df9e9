package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A home row and a catalogue section (ContentLambda kinds 6 and 7).
 * It is the restart target of a dead ContentLambda kind (no constructor site in the tree) and
 * exists nowhere under another name, so what it draws is unknown: composing it throws (the lead's
 * rule for dead kinds of unknown meaning, applied here so that no first-commit line changes).
 */
public final class HomeComposables {
    private HomeComposables() {
    }

    public static void HomeRow(MediaItem item, HomeLibrary library, Function0 onClick, Function1 callback, Function4 content, Function1 callback2, Composer composer, int changed) {
        throw new UnsupportedOperationException("HomeRow: no caller, meaning unknown");
    }

    public static void HomeCatalogSection(HomeLibrary library, HomeCatalog catalog, ProfileEntry profile, Function1 callback, Function1 callback2, CatalogConfig config, Composer composer, int changed) {
        throw new UnsupportedOperationException("HomeCatalogSection: no caller, meaning unknown");
    }
}
