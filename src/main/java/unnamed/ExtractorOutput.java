package unnamed;

/** media3's ExtractorOutput (where an extractor's tracks and seek map go): a type only, no member is called. */
public interface ExtractorOutput {
    /** The output of the track with this id and type (C.TRACK_TYPE_*; 4 image), made on first use. */
    TrackOutput track(int id, int type);

    /** All tracks have been made. */
    void endTracks();

    /** The stream's seek map. */
    void seekMap(SeekableSource seekMap);
}
