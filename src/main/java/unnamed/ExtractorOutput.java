package unnamed;

/** media3's ExtractorOutput (where an extractor's tracks and seek map go): a type only, no member is called. */
public interface ExtractorOutput {
}
