/*
 * A seek map whose behavior is picked by type, and each case casts payload to the class it
 * expects. Type 0 holds a MultiSegmentIndex and seeks to the earliest point offered by any
 * segment. Type 1 holds a TimeIndex of sample times and byte positions. Any other type, including
 * 2 from the duration-only constructors, is unseekable and returns one fixed SeekPositions pair.
 * durationUs is reported as the duration for types 0 and 2, but type 1 takes its duration from the
 * index.
 */
package unnamed;

public class TimeRangeSeekMap implements SeekableSource {

    // Duration for types 0 and 2; added to data offsets for type 1
    public final long durationUs;
    public final Object payload;
    public byte type;

    public TimeRangeSeekMap(long durationUs, long startPosition) {
        this.type = 2;
        this.durationUs = durationUs;
        // A start position of 0 reuses SeekPosition.START. Any other value becomes a point at time
        // 0 with that position, and both sides of the pair are that same point.
        SeekPosition start = startPosition == 0L ? SeekPosition.START : new SeekPosition(0L, startPosition);
        this.payload = new SeekPositions(start, start);
    }

    @Override
    public final boolean isSeekable() {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPositions getSeekPoints(long timeUs) {
        switch (this.type) {
            case 0: {
                MultiSegmentIndex multiSegmentIndex = (MultiSegmentIndex) this.payload;
                SeekPositions seekPoints = multiSegmentIndex.segments[0].getSeekPoints(timeUs);
                // The search starts from segment 0, so at least one segment is required. A later
                // segment replaces the current choice only when its first point is strictly
                // earlier, so ties keep the lower index.
                for (int i = 1; i < multiSegmentIndex.segments.length; i++) {
                    SeekPositions seekPoints2 = multiSegmentIndex.segments[i].getSeekPoints(timeUs);
                    if (seekPoints2.first.timeUs < seekPoints.first.timeUs) {
                        seekPoints = seekPoints2;
                    }
                }
                return seekPoints;
            }
            case 1: {
                TimeIndex segmentIndex = (TimeIndex) this.payload;
                long[] times = (long[]) segmentIndex.data.timesUs;
                long[] offsets = (long[]) segmentIndex.data.positions;
                // timeUs is converted to timescale units, clamped to between 0 and segmentCount-1,
                // and then looked up in times. With timescale 90000, 2,000,000 µs becomes 180,000.
                int index = MathUtil.floorIndex(times,
                        MathUtil.clamp(segmentIndex.timescale * timeUs / 1000000L, 0L, segmentIndex.segmentCount - 1L), false);
                // If floorIndex returns -1, the point falls back to time 0 and offset 0.
                long time = index == -1 ? 0L : times[index];
                long offset = index != -1 ? offsets[index] : 0L;
                // Converts back to microseconds, so 180,000 at timescale 90000 gives 2,000,000 µs.
                long firstTimeUs = time * 1000000L / segmentIndex.timescale;
                long basePosition = this.durationUs;
                SeekPosition seekPoint = new SeekPosition(firstTimeUs, offset + basePosition);
                // When the found time is not exactly timeUs and a later entry exists, the pair
                // brackets timeUs with that next entry. Otherwise both sides are the same point.
                if (firstTimeUs != timeUs && index != times.length - 1) {
                    int next = index + 1;
                    long nextTimeUs = times[next] * 1000000L / segmentIndex.timescale;
                    SeekPosition seekPoint2 = new SeekPosition(nextTimeUs, basePosition + offsets[next]);
                    return new SeekPositions(seekPoint, seekPoint2);
                }
                return new SeekPositions(seekPoint, seekPoint);
            }
            default:
                return (SeekPositions) this.payload;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (this.type) {
            case 0:
                return this.durationUs;
            case 1:
                TimeIndex segmentIndex = (TimeIndex) this.payload;
                // durationUs serves as the base offset here, so the duration comes from the index.
                return segmentIndex.getDurationUs();
            default:
                return this.durationUs;
        }
    }

    public TimeRangeSeekMap(long durationUs) {
        // With start position 0, both seek points are SeekPosition.START.
        this(durationUs, 0L);
    }

    /**
     * Here the caller supplies type, and it must match payload's class: MultiSegmentIndex for 0,
     * TimeIndex for 1, and SeekPositions for anything else.
     */
    public TimeRangeSeekMap(Object payload, long durationUs, byte type) {
        this.type = type;
        this.payload = payload;
        this.durationUs = durationUs;
    }
}
