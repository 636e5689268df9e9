package unnamed;

/**
 * media3's TsPayloadReader (a transport stream's payload reader): close = seek, write = consume(data,
 * flags), connect = init(timestampAdjuster, extractorOutput, idGenerator). Nothing implements it yet.
 */
public interface Channel {
    public void close();

    /**
     * Writes data on the given channel; may throw ParseException.
     */
    public void write(int channel, ParsableByteArray channel2) throws ParseException;

    public void connect(TimestampAdjuster hostAddress, ExtractorOutput connectionOptions, TrackIdGenerator connectCallback);
}
