package unnamed;

/**
 * A reader of MPEG-TS sections (media3's SectionPayloadReader): onStreamEnd is its init (the
 * timestamp adjuster, output and track ids it works with), consumePayload takes one section.
 */
public interface SectionReader {
    void onStreamEnd(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator);

    void consumePayload(ParsableByteArray data);
}
