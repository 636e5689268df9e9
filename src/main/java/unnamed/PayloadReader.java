package unnamed;

import android.util.SparseArray;

/**
 * media3's PmtReader: reads the program map table on one PID, records each elementary stream
 * (stream type by PID) in the shared TsPayloadState, and then, except in HLS mode, drops itself
 * and counts the PMT as read (single-PMT mode: no more PMTs are waited for).
 */
public final class PayloadReader implements SectionReader {
    private final TsPayloadState state;
    public final int pid;

    public PayloadReader(TsPayloadState state, int pid) {
        this.state = state;
        this.pid = pid;
    }

    @Override
    public void onStreamEnd(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
    }

    @Override
    public void consumePayload(ParsableByteArray data) {
        if (data.readUnsignedByte() != 2) {
            return;
        }
        // section syntax and length, program number, version/section numbers, PCR PID
        data.skipBytes(2);
        data.readUnsignedShort();
        data.skipBytes(3);
        data.skipBytes(2);
        int programInfoLength = data.readUnsignedShort() & 4095;
        data.skipBytes(programInfoLength);
        while (data.bytesLeft() >= 5) {
            int streamType = data.readUnsignedByte();
            int elementaryPid = data.readUnsignedShort() & 8191;
            int esInfoLength = data.readUnsignedShort() & 4095;
            data.skipBytes(Math.min(esInfoLength, data.bytesLeft()));
            this.state.streamTypes.put(elementaryPid, streamType);
        }
        if (this.state.mode != 2) {
            SparseArray readers = this.state.readers;
            readers.remove(this.pid);
            TsPayloadState tsPayloadState = this.state;
            tsPayloadState.counter = tsPayloadState.mode == 1 ? 0 : tsPayloadState.counter - 1;
        }
    }
}
