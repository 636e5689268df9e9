/*
 * Finds byte positions in an Ogg stream for a seek target measured in granules. The caller reads
 * at each returned position and calls readSeekPosition again. The state byte selects the phase: 0
 * and 1 read the last page to learn totalGranules, 2 bisects the byte range using page granule
 * positions, 3 scans page by page near the target, and 4 is idle. startSeek resets the search
 * bounds and must come before a seek, and getSeekMap offers seeking only once totalGranules is
 * non-zero.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageSeeker implements PageSeeker {
    public final long endPosition;
    public long firstPagePosition;
    public final OggStreamReader dataSource;
    public final OggHeader pageHeader;
    public long searchEnd;
    public long searchEndGranule;
    public long searchStart;
    public long searchStartGranule;
    public final long startPosition;
    public long targetTimeUs;
    public long totalGranules;
    public byte state;

    /**
     * Starts idle in state 4 with the supplied totalGranules when the payload size equals
     * endPosition - startPosition or readGranules is set. Otherwise it starts in state 0, so the
     * total is measured from the stream's last page.
     */
    public OggPageSeeker(OggStreamReader dataSource, long startPosition, long endPosition, long streamReaderPayloadSize, long totalGranules, boolean readGranules) {
        ComposerUtils.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.dataSource = dataSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        boolean granulesKnown = true;
        if (streamReaderPayloadSize != endPosition - startPosition && !readGranules) {
            granulesKnown = false;
        }
        if (!granulesKnown) {
            this.state = 0;
        } else {
            this.totalGranules = totalGranules;
            this.state = 4;
        }
        this.pageHeader = new OggHeader();
    }

    @Override
    public final SeekableSource getSeekMap() {
        // A zero totalGranules, such as before the last page has been read, means no seek map.
        return this.totalGranules != 0 ? new OggSeekableSource(this) : null;
    }

    @Override
    public final void startSeek(long timeUs) {
        // The target is clamped to 0..totalGranules-1. The search range becomes the whole stream,
        // with granule bounds 0 and totalGranules.
        this.targetTimeUs = MathUtil.clamp(timeUs, 0L, this.totalGranules - 1);
        this.state = 2;
        this.searchStart = this.startPosition;
        this.searchEnd = this.endPosition;
        this.searchStartGranule = 0L;
        this.searchEndGranule = this.totalGranules;
    }


    @Override
    public final long readSeekPosition(MediaInput input) throws IOException {
        long result;
        byte state = this.state;
        long endPosition = this.endPosition;
        OggHeader oggPageHeader = this.pageHeader;
        switch (state) {
            case 0:
                // Records where the first page starts, then asks the caller to jump to 65307 bytes
                // before endPosition. That jump is used only when the position lies after the
                // first page; otherwise the last page is read from here.
                this.firstPagePosition = input.getPosition();
                this.state = 1;
                long lastPageStart = endPosition - 65307;
                if (lastPageStart > this.firstPagePosition) {
                    return lastPageStart;
                }
                // falls through to read the last page
            case 1:
                // The header fields are cleared first so a failed search leaves no stale values.
                oggPageHeader.type = 0;
                oggPageHeader.granulePosition = 0L;
                oggPageHeader.segmentCount = 0;
                oggPageHeader.headerSize = 0;
                oggPageHeader.bodySize = 0;
                // If no page is found anywhere after the current position, reading ends with
                // EOFException.
                if (!oggPageHeader.findPage(input, -1L)) {
                    throw new EOFException();
                }
                oggPageHeader.readPage(input, false);
                input.skipFully(oggPageHeader.headerSize + oggPageHeader.bodySize);
                long lastGranule = oggPageHeader.granulePosition;
                // Keeps skipping pages until one has flag bit 4 set in its type, the end position
                // is passed, or a page cannot be found, read or skipped. The last granule read
                // becomes totalGranules.
                while ((oggPageHeader.type & 4) != 4 && oggPageHeader.findPage(input, -1L) && input.getPosition() < endPosition && oggPageHeader.readPage(input, true)) {
                    int pageSize = oggPageHeader.headerSize + oggPageHeader.bodySize;
                    try {
                        input.skipFully(pageSize);
                    } catch (EOFException e) {
                        break;
                    }
                    lastGranule = oggPageHeader.granulePosition;
                }
                // Returns firstPagePosition so the caller goes back to where reading began. State
                // 4 makes later calls return -1 until startSeek.
                this.totalGranules = lastGranule;
                this.state = 4;
                return this.firstPagePosition;
            case 2:

                // An empty range, or a probe close enough to the target, falls through to the
                // linear scan in state 3.
                result = this.searchStart == this.searchEnd ? -1L : trySeek(input);
                if (result != -1) {
                    return result;
                }
                this.state = 3;

            case 3:
                while (true) {
                    oggPageHeader.findPage(input, -1L);
                    oggPageHeader.readPage(input, false);
                    // Pages are read and skipped until one's granule passes the target. The result
                    // is then the negative value -(searchStartGranule + 2), built from the granule
                    // of the last page passed, and the peek position is reset.
                    if (oggPageHeader.granulePosition > this.targetTimeUs) {
                        input.resetPeekPosition();
                        this.state = 4;
                        return -(this.searchStartGranule + 2);
                    }
                    int leadBytes = oggPageHeader.headerSize + oggPageHeader.bodySize;
                    input.skipFully(leadBytes);
                    this.searchStart = input.getPosition();
                    this.searchStartGranule = oggPageHeader.granulePosition;
                }
            case 4:
                // Idle, so -1 tells the caller no further position is needed.
                return -1L;
            default:
                Exhaustive.throwExhaustive();
                return 0L;
        }
    }


    /**
     * Looks for the next page before searchEnd. When none is found it returns searchStart so
     * reading restarts there, or 0 with a warning if the search already began at searchStart.
     */
    private long trySeek(MediaInput input) throws IOException {
        long currentPosition = input.getPosition();
        if (!this.pageHeader.findPage(input, this.searchEnd)) {
            long start = this.searchStart;
            if (start == currentPosition) {
                Logger3.warn("No ogg page can be found.");
                return 0L;
            }
            return start;
        }
        return probe(input, currentPosition);
    }

    /**
     * Reads the found page's header, then narrows the range. A page past the target becomes the
     * new upper bound, and a page before it moves the lower bound just past that page.
     */
    private long probe(MediaInput input, long currentPosition) throws IOException {
        this.pageHeader.readPage(input, false);
        input.resetPeekPosition();
        long target = this.targetTimeUs;
        long pageGranule = this.pageHeader.granulePosition;
        long granuleDistance = target - pageGranule;
        int pageSize = this.pageHeader.headerSize + this.pageHeader.bodySize;
        // close enough to the target: finish with a linear scan
        if (0 <= granuleDistance && granuleDistance < 72000) {
            return -1L;
        }
        if (granuleDistance < 0) {
            this.searchEnd = currentPosition;
            this.searchEndGranule = pageGranule;
        } else {
            this.searchStart = input.getPosition() + pageSize;
            this.searchStartGranule = this.pageHeader.granulePosition;
        }
        long end = this.searchEnd;
        long start = this.searchStart;
        // With under 100000 bytes left, the range collapses to searchStart and the caller reads
        // from there.
        if (end - start < 100000) {
            this.searchEnd = start;
            return start;
        }
        // Backs off one page length when before the target and two when past it, so the estimate
        // starts before the probed page.
        long bytesToScan = pageSize * (granuleDistance <= 0 ? 2L : 1L);
        long position = input.getPosition() - bytesToScan;
        // Interpolates by scaling the remaining granule distance by bytes per granule in the
        // current range. Example: a range of 1,000,000 bytes over 2,000,000 granules with 500,000
        // granules to go gives an offset of 250,000 bytes. The clamp keeps the result inside
        // [searchStart, searchEnd).
        long estimate = (this.searchEnd - this.searchStart) * granuleDistance / (this.searchEndGranule - this.searchStartGranule) + position;
        return MathUtil.clamp(estimate, this.searchStart, this.searchEnd - 1);
    }


}
