/*
 * Always-seekable source with a fixed constant duration. Any seek time maps to one point at that
 * time and position 0, returned as both seek points.
 */
package unnamed;

public final class pf3 implements SeekableSource {
  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPositions getSeekPoints(long timeUs) {
    SeekPosition seekPoint = new SeekPosition(timeUs, 0L);
    return new SeekPositions(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    return -9223372036854775807L;
  }
}
