/*
 * Steps through the entries of an MP4 chunk-offset table and reads one 32- or 64-bit offset per
 * step. The sample-to-chunk table is read alongside it, so the samples-per-chunk value is replaced
 * each time the index reaches the next run's first chunk. moveToNextSample must be called before
 * the fields are read, and it returns false once every entry has been used.
 */
package unnamed;

/** Iterator for samples metadata. */
public final class SampleIterator {

  public final ParsableByteArray chunkOffsetTable;
  public final ParsableByteArray sampleToChunkTable;
  public final boolean use64BitOffsets;

  public int remainingChunkRuns;

  public int sampleIndex;
  public int nextChunkStart;
  public int samplesPerChunk;
  public long offset;
  public final int sampleCount;

  public SampleIterator(
      ParsableByteArray stsc,
      ParsableByteArray chunkOffsetTable,
      boolean use64BitOffsets)
      throws ParseException {
    this.sampleToChunkTable = stsc;
    this.chunkOffsetTable = chunkOffsetTable;
    this.use64BitOffsets = use64BitOffsets;

    // Both tables skip the 12 bytes before their entry counts. The count read here is the number
    // of offset entries, and it bounds the iteration.
    chunkOffsetTable.setPosition(12);
    this.sampleCount = chunkOffsetTable.readUnsignedIntToInt();
    stsc.setPosition(12);
    remainingChunkRuns = stsc.readUnsignedIntToInt();
    Requirements.requireValid("first_chunk must be 1", stsc.readInt() == 1);
    // Starts at −1 so that the first advance lands on entry 0, which matches nextChunkStart's
    // initial 0 and loads the first run.
    sampleIndex = -1;
  }

  public final boolean moveToNextSample() {
    sampleIndex++;
    if (sampleIndex == sampleCount) {
      return false;
    }
    offset =
        use64BitOffsets
            ? chunkOffsetTable.readUnsignedLongToLong()
            : chunkOffsetTable.readUnsignedInt();
    // first_chunk values are 1-based, hence the −1. For example, a second run whose first_chunk is
    // 5 switches at index 4. After the last run nextChunkStart becomes −1, so it never matches
    // again.
    if (sampleIndex == nextChunkStart) {
      samplesPerChunk = sampleToChunkTable.readUnsignedIntToInt();
      sampleToChunkTable.skipBytes(4); // Skip sample_description_index.
      nextChunkStart =
          --remainingChunkRuns > 0 ? (sampleToChunkTable.readUnsignedIntToInt() - 1) : -1;
    }

    return true;
  }

}
