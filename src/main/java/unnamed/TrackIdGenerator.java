package unnamed;

/** media3's TsPayloadReader.TrackIdGenerator (ids of a transport stream's tracks): a type only, no member is called. */
public interface TrackIdGenerator {
}
