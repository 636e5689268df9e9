package unnamed;

/**
 * Stand-in for media3's AdtsReader (androidx.media3 can't be had): reads an ADTS stream (AAC
 * frames, each behind a 7-byte header, 9 with a CRC) into one audio track: finds each frame's sync
 * word, takes the format (audio object type, sample rate, channels, AudioSpecificConfig as init
 * data) from the first header, and writes every frame as a key-frame sample, 1024 samples long,
 * from timeUs on. ID3 tags inside the stream are not exposed.
 */
public final class AdtsPayloadReader {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final int roleFlags;
    public final String language;
    public final String containerMimeType;
    public final boolean exposeId3;
    public TrackOutput output;
    public String formatId;
    /** The time of the next frame; the extractor sets it at the start and after a seek. */
    public long timeUs = -9223372036854775807L;
    public FormatInfo format;
    public long sampleDurationUs;
    /** 0 finding the sync word, 1 reading the header, 2 reading the frame. */
    private int state;
    private int lastByte;
    private final byte[] header = new byte[9];
    private int headerBytes;
    private int headerSize;
    private int frameRemaining;
    private int frameSize;

    public AdtsPayloadReader(int roleFlags, String language, String containerMimeType, boolean exposeId3) {
        this.roleFlags = roleFlags;
        this.language = language;
        this.containerMimeType = containerMimeType;
        this.exposeId3 = exposeId3;
    }

    public final void createTracks(ExtractorOutput extractorOutput, TrackIdSource idGenerator) {
        idGenerator.generateNewId();
        this.formatId = Integer.toString(idGenerator.getTrackId());
        this.output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    public final void seek() {
        this.state = 0;
        this.lastByte = 0;
        this.headerBytes = 0;
    }

    public final void consume(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0: {
                    int b = data.readUnsignedByte();
                    // 12 sync bits, then the MPEG version bit (either) and layer 00.
                    if (this.lastByte == 0xFF && (b & 0xF6) == 0xF0) {
                        this.header[0] = (byte) 0xFF;
                        this.header[1] = (byte) b;
                        this.headerBytes = 2;
                        this.headerSize = (b & 1) == 0 ? 9 : 7;
                        this.state = 1;
                        this.lastByte = 0;
                    } else {
                        this.lastByte = b;
                    }
                    break;
                }
                case 1: {
                    int count = Math.min(data.bytesLeft(), this.headerSize - this.headerBytes);
                    System.arraycopy(data.data, data.position, this.header, this.headerBytes, count);
                    data.skipBytes(count);
                    this.headerBytes += count;
                    if (this.headerBytes == this.headerSize) {
                        parseHeader();
                    }
                    break;
                }
                default: {
                    int count = Math.min(data.bytesLeft(), this.frameRemaining);
                    this.output.sampleData(count, data);
                    this.frameRemaining -= count;
                    if (this.frameRemaining == 0) {
                        this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.sampleDurationUs;
                        this.state = 0;
                    }
                    break;
                }
            }
        }
    }

    private void parseHeader() {
        BitReader bits = new BitReader(this.headerSize, this.header);
        bits.setPosition(16);
        int audioObjectType = bits.readBits(2) + 1;
        int sampleRateIndex = bits.readBits(4);
        bits.skipBits(1);
        int channelConfig = bits.readBits(3);
        bits.skipBits(4);
        int frameLength = bits.readBits(13);
        if (sampleRateIndex >= SAMPLE_RATES.length || frameLength < this.headerSize) {
            // Not a frame after all: look for the next sync word.
            this.state = 0;
            return;
        }
        if (this.format == null) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            FormatInfo format = new FormatInfo(this.formatId, null, this.language, this.containerMimeType, -1, -1, -1, channelConfig, sampleRate, 0);
            format.initData = java.util.Collections.singletonList(new byte[] {
                    (byte) ((audioObjectType << 3) | (sampleRateIndex >> 1)),
                    (byte) (((sampleRateIndex & 1) << 7) | (channelConfig << 3))});
            this.format = format;
            this.sampleDurationUs = 1024L * 1000000L / sampleRate;
            this.output.format(format);
        }
        this.frameSize = frameLength - this.headerSize;
        this.frameRemaining = this.frameSize;
        this.state = this.frameRemaining == 0 ? 0 : 2;
    }
}
