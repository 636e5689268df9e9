package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * The state media3's TsExtractor shares with its PAT and PMT readers: the payload readers by PID
 * (readers), the PMTs still to be read (counter), the mode (0 multi PMT, 1 single PMT, 2 HLS:
 * the PAT reader at PID 0 stays), and the elementary streams the PMTs list (PID -> stream type).
 */
public final class TsPayloadState {
    public final int mode;
    public final SparseArray readers = new SparseArray();
    public final SparseIntArray streamTypes = new SparseIntArray();
    public int counter;

    public TsPayloadState(int mode) {
        this.mode = mode;
    }
}
