/*
 * Reassembles sections that can span several TS packets into one reusable buffer and passes each
 * finished section to the reader. write is a small state machine. While waitingForPayloadStart is
 * set, it drops packets until one carries the payload-unit-start flag. It then fills the 3-byte
 * header, fills the body up to totalSectionLength, and loops to the next section in the same
 * packet. connect forwards its arguments to the reader and, like close, makes write wait for the
 * next payload start.
 */
package unnamed;

/**
 * media3's SectionReader: a transport stream payload reader (Channel) that puts PSI sections
 * together from TS packets (pointer field at a payload start, 3-byte header with the 12-bit
 * section length), checks the CRC-32 of sections with the syntax indicator and hands each whole
 * section, without its CRC, to its SectionReader.
 */
public final class PayloadHolder implements Channel {
    private final SectionReader reader;
    /**
     * Starts at 32 bytes and is enlarged when a header announces a longer section; incoming bytes
     * are copied straight into its array.
     */
    private final ParsableByteArray sectionData = new ParsableByteArray(32);
    /**
     * The header's section length plus the 3 header bytes themselves.
     */
    private int totalSectionLength;
    private int bytesRead;
    private boolean syntaxIndicator;
    /**
     * Starts true, so packets that arrive before the first payload-unit start are ignored.
     */
    private boolean waitingForPayloadStart = true;

    public PayloadHolder(SectionReader reader) {
        this.reader = reader;
    }

    @Override
    public void connect(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        this.reader.onStreamEnd(timestampAdjuster, output, idGenerator);
        this.waitingForPayloadStart = true;
    }

    @Override
    public void close() {
        this.waitingForPayloadStart = true;
    }

    @Override
    public void write(int flags, ParsableByteArray data) {
        boolean payloadUnitStart = (flags & 1) != 0;
        int payloadStartPosition = -1;
        if (payloadUnitStart) {
            int pointerField = data.readUnsignedByte();
            // The pointer field counts the bytes of the previous section that come before the new
            // one. When write is not waiting, the loop reads those bytes first to finish that
            // section.
            payloadStartPosition = data.position + pointerField;
        }
        if (this.waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForPayloadStart = false;
            data.setPosition(payloadStartPosition);
            this.bytesRead = 0;
        }
        while (data.bytesLeft() > 0) {
            if (this.bytesRead < 3) {
                if (this.bytesRead == 0) {
                    int tableId = data.readUnsignedByte();
                    // Peeks at the table id and steps back, so the header copy below still
                    // includes it.
                    data.setPosition(data.position - 1);
                    if (tableId == 255) {
                        // stuffing to the end of the packet
                        this.waitingForPayloadStart = true;
                        return;
                    }
                }
                int headerBytes = Math.min(data.bytesLeft(), 3 - this.bytesRead);
                data.readBytes(this.sectionData.data, this.bytesRead, headerBytes);
                this.bytesRead += headerBytes;
                if (this.bytesRead == 3) {
                    this.sectionData.setPosition(0);
                    this.sectionData.setLimit(3);
                    this.sectionData.skipBytes(1);
                    int secondHeaderByte = this.sectionData.readUnsignedByte();
                    int thirdHeaderByte = this.sectionData.readUnsignedByte();
                    this.syntaxIndicator = (secondHeaderByte & 128) != 0;
                    // For example, header bytes 0xB0 0x0D set the syntax indicator and give 13 + 3
                    // = 16 total bytes.
                    this.totalSectionLength = (((secondHeaderByte & 15) << 8) | thirdHeaderByte) + 3;
                    if (this.sectionData.data.length < this.totalSectionLength) {
                        byte[] bytes = this.sectionData.data;
                        // The new size is at least the section length and at least double the old
                        // array. The cap of 4098 (4095 + 3) is the most a 12-bit length can need,
                        // so it never cuts a section short.
                        this.sectionData.reset(Math.min(4098, Math.max(this.totalSectionLength, bytes.length * 2)));
                        // reset(limit) allocated a fresh array, so the three header bytes already
                        // read are copied over.
                        System.arraycopy(bytes, 0, this.sectionData.data, 0, 3);
                    }
                }
            } else {
                int bodyBytes = Math.min(data.bytesLeft(), this.totalSectionLength - this.bytesRead);
                data.readBytes(this.sectionData.data, this.bytesRead, bodyBytes);
                this.bytesRead += bodyBytes;
                if (this.bytesRead == this.totalSectionLength) {
                    if (!this.syntaxIndicator) {
                        // reset(limit) keeps the current array because it already holds
                        // totalSectionLength bytes, so the collected data survives and only the
                        // limit and position change.
                        this.sectionData.reset(this.totalSectionLength);
                    } else {
                        // Running the CRC over a section that includes its trailing 4-byte CRC
                        // gives 0 when the section is intact.
                        if (crc32(this.sectionData.data, this.totalSectionLength) != 0) {
                            // corrupt section: wait for the next payload start
                            this.waitingForPayloadStart = true;
                            return;
                        }
                        this.sectionData.reset(this.totalSectionLength - 4);
                    }
                    this.sectionData.setPosition(0);
                    this.reader.consumePayload(this.sectionData);
                    // Zero sends the loop back to the header phase, so it looks for another
                    // section in the rest of this packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    /** CRC-32/MPEG-2 over the first length bytes (0 when a section with its CRC is intact). */
    static int crc32(byte[] bytes, int length) {
        int crc = -1;
        for (int i = 0; i < length; i++) {
            crc ^= (bytes[i] & 255) << 24;
            for (int bit = 0; bit < 8; bit++) {
                // Works MSB-first with the polynomial 0x04C11DB7, starts from all ones and applies
                // no final inversion.
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
