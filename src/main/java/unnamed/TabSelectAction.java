package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** DetailsScreen's tab pill click: the library's current section becomes the tab. */
public final class TabSelectAction implements Function0 {
    public final Tab tab;
    public final HomeLibrary library;

    public TabSelectAction(Tab tab, HomeLibrary library) {
        this.tab = tab;
        this.library = library;
    }

    @Override
    public Object invoke() {
        this.library.tabState.setValue(this.tab);
        return Unit.INSTANCE;
    }
}
