/*
 * Maps playback time to byte positions for a stream of equally sized entries that starts at
 * startPosition. Each entry is step bytes long and lasts duration units of the time base's
 * timeScale. The constructor derives the entry count and total duration. getSeekPoints converts a
 * time to an entry index and that index back to a time and a byte position.
 */
package unnamed;

import java.math.RoundingMode;

public final class FixedSeekMap implements SeekableSource {
    public final long durationUs;
    public final int duration;
    public final long startPosition;
    public final long maxSeekPosition;
    public final TimeBaseInfo timeBaseInfo;

    public FixedSeekMap(TimeBaseInfo timeBaseInfo, int duration, long startPosition, long endPosition) {
        this.timeBaseInfo = timeBaseInfo;
        this.duration = duration;
        this.startPosition = startPosition;
        // Number of whole entries; integer division drops any trailing partial entry.
        this.maxSeekPosition = (endPosition - startPosition) / timeBaseInfo.step;
        this.durationUs = indexToTimeUs(this.maxSeekPosition);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPositions getSeekPoints(long timeUs) {
        TimeBaseInfo timeBaseInfo = this.timeBaseInfo;
        // Example: with timeScale 1000, duration 20 and timeUs 50000, this gives 50000000 /
        // 20000000 = 2, truncated from 2.5. With step 10 and start 100 the position is 120 and the
        // entry time 40000, so entry 3 at 60000 microseconds and position 130 is also offered.
        long targetIndex = (timeBaseInfo.timeScale * timeUs) / (this.duration * 1000000L);
        long lastIndex = this.maxSeekPosition - 1;
        long index = DolbyUtils.clamp(targetIndex, 0L, lastIndex);
        long position = (timeBaseInfo.step * index) + this.startPosition;
        long indexTimeUs = indexToTimeUs(index);
        SeekPosition seekPoint = new SeekPosition(indexTimeUs, position);
        // Offer the following entry as well when the target lies between two entries.
        if (indexTimeUs < timeUs && index != lastIndex) {
            long nextIndex = 1 + index;
            return new SeekPositions(seekPoint, new SeekPosition(indexToTimeUs(nextIndex), (timeBaseInfo.step * nextIndex) + this.startPosition));
        }
        return new SeekPositions(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long indexToTimeUs(long index) {
        long scaled = index * this.duration;
        long timeScale = this.timeBaseInfo.timeScale;
        String str = DolbyUtils.label;
        // Rounds down, so a computed entry time never exceeds the exact value.
        return DolbyUtils.multiplyAndDivide(scaled, 1000000L, timeScale, RoundingMode.DOWN);
    }
}
