package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A counter in snapshot state: bumped each time the translation tables change, so that what reads
 * it (Translations.translate) is read again after a language switch.
 */
public final class VersionState {
    public final MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(0);

    public int version() {
        return this.state.getIntValue();
    }

    public void setVersion(int version) {
        this.state.setIntValue(version);
    }
}
