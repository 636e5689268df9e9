package unnamed;

/**
 * Stand-in for media3's DefaultOggSeeker.OggSeekMap (androidx.media3 can't be had): seekable; a
 * time's seek point is estimated from its granule's share of the payload (30000 bytes early),
 * kept inside the payload; the duration is that of the total granule count.
 */
public final class OggSeekableSource implements SeekableSource {
    public final OggPageSeeker seeker;

    public OggSeekableSource(OggPageSeeker seeker) {
        this.seeker = seeker;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPositions getSeekPoints(long timeUs) {
        OggPageSeeker seeker = this.seeker;
        long targetGranule = seeker.dataSource.convertTimeToGranule(timeUs);
        long estimate = seeker.startPosition + targetGranule * (seeker.endPosition - seeker.startPosition) / seeker.totalGranules - 30000L;
        SeekPosition point = new SeekPosition(timeUs, MathUtil.clamp(estimate, seeker.startPosition, seeker.endPosition - 1));
        return new SeekPositions(point, point);
    }

    @Override
    public long getDurationUs() {
        return this.seeker.dataSource.convertGranuleToTime(this.seeker.totalGranules);
    }
}
