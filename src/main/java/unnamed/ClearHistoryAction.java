package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * "Clear History" (kind 2): the first press arms it (the chip then reads "Press again to clear
 * everything", StatusResetTask disarms it after a while), the second clears the watch history,
 * saves it and disarms.
 */
public final class ClearHistoryAction implements o31 {
    public final HomeLibrary library;
    public final MutableState confirm;
    public final byte kind;

    public ClearHistoryAction(HomeLibrary library, MutableState confirm, byte kind) {
        this.library = library;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (((Boolean) this.confirm.getValue()).booleanValue()) {
            this.library.historyEntries.clear();
            this.library.saveHistory();
            this.confirm.setValue(Boolean.FALSE);
        } else {
            this.confirm.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
