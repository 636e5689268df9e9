package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search keyboard's edit keys on the library's query (R8-merged by kind): 11 space (appends
 * " "), 12 delete (drops the last character; nothing on an empty query), 13 clear (empties it).
 */
public final class KeyAction implements Function0 {
    public final HomeLibrary library;
    public final byte kind;

    public KeyAction(HomeLibrary library, byte kind) {
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String query = this.library.query();
        switch (this.kind) {
            case 11:
                this.library.setQuery(query + " ");
                break;
            case 12:
                if (!query.isEmpty()) {
                    this.library.setQuery(query.substring(0, query.length() - 1));
                }
                break;
            default:
                this.library.setQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
